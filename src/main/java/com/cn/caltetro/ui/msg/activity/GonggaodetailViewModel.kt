/*
 * Loads one notice's details. gonggaoDetailMethod runs the repository request on the IO
 * dispatcher, then executeResponse routes the response to gonggaoDetailData, againLoginMsg or
 * errorMsg, which GonggaodetailActivity observes.
 */
package com.cn.caltetro.ui.msg.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.msg.bean.GonggaoDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GonggaodetailViewModel : BaseViewModel() {

    private val mainRepository: MainRepository by lazy { MainRepository() }

    //公告详情
    val gonggaoDetailData = MutableLiveData<BaseResponse<GonggaoDataBean>>()

    fun gonggaoDetailMethod(json: String) {
        launch {
            // Each call starts a new request, and nothing cancels an earlier one.
            val response = withContext(Dispatchers.IO) { mainRepository.gonggaoDetailDataMethod(json) }
            executeResponse(response,
                { gonggaoDetailData.value = response },
                { againLoginMsg.value = response.msg },
                { errorMsg.value = response.msg })
        }
    }
}
