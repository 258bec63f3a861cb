/*
 * Fetches the feedback count on request and publishes the response to getFeedBackCountData;
 * failures go to errorMsg and login prompts to againLoginMsg.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedbackViewModel : BaseViewModel() {

    private val mainRepository by lazy { MainRepository() }

    // 反馈数量
    val getFeedBackCountData = MutableLiveData<BaseResponse<Int>>()

    // 功能反馈获取初始数据
    fun getFeedBackCountMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getFeedBackCountMethod() }
            // No parameters are sent; each call replaces the LiveData value, so observers see only
            // the latest count.
            executeResponse(response, { getFeedBackCountData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }
}
