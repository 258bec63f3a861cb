/*
 * Loads the feedback history for a JSON query and publishes the response to getFeedbackData.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.FeedbackListBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyFeedbackListViewModel : BaseViewModel() {

    private val mainRepository by lazy { MainRepository() }

    // 反馈历史
    val getFeedbackData = MutableLiveData<BaseResponse<FeedbackListBean>>()

    // 反馈历史
    fun getFeedbackMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getFeedbackMethod(json) }
            // The json string is passed through unchanged and no page state is kept here; on
            // failure only the message text reaches errorMsg.
            executeResponse(response, { getFeedbackData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }
}
