/*
 * Fetches one report's result. jubaoResultMethod sends the JSON body to the repository on the IO
 * dispatcher, and executeResponse routes the response to jubaoResultData, againLoginMsg or
 * errorMsg for JubaoresultActivity to observe.
 */
package com.cn.caltetro.ui.msg.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.msg.bean.jubaoResultDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JubaoresultViewModel : BaseViewModel() {

    private val mainRepository: MainRepository by lazy { MainRepository() }

    //举报结果
    val jubaoResultData = MutableLiveData<BaseResponse<jubaoResultDataBean>>()

    fun jubaoResultMethod(json: String) {
        launch {
            // Every call launches its own request, and repeated calls each post in whatever order
            // they finish.
            val response = withContext(Dispatchers.IO) { mainRepository.jubaoResultDataMethod(json) }
            executeResponse(response,
                { jubaoResultData.value = response },
                { againLoginMsg.value = response.msg },
                { errorMsg.value = response.msg })
        }
    }
}
