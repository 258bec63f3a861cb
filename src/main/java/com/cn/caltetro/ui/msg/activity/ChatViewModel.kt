/*
 * Serves the chat screen: loading common phrases, recording a sent chat message, checking whether
 * a user was already rated and saving a rating. Each method launches a coroutine and runs its
 * repository call on Dispatchers.IO. It then routes the response through callbacks that publish it
 * to its LiveData or post msg to againLoginMsg or errorMsg.
 */
package com.cn.caltetro.ui.msg.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeListResponse
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.msg.bean.CommonWordsListBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatViewModel : BaseViewModel() {

    private val mainRepository by lazy { MainRepository() }

    // 常用语列表
    val getCommonListData = MutableLiveData<BaseListResponse<CommonWordsListBean>>()
    // 发送聊天消息
    val saveChatInfoData = MutableLiveData<BaseResponse<Any>>()
    // 是否已评价
    val checkSatisfactionData = MutableLiveData<BaseResponse<Int>>()
    // 保存评价
    val saveEvaluateData = MutableLiveData<BaseResponse<Any>>()

    // 发送聊天消息
    fun saveChatInfoMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.saveChatInfoData(json) }
            executeResponse(response, { saveChatInfoData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 常用语列表
    fun getCommonListMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getCommonListData() }
            // The list endpoint returns a BaseListResponse, so it goes through executeListResponse
            // instead of executeResponse.
            executeListResponse(response, { getCommonListData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 检查是否已评价
    fun checkSatisfactionMethod(evaluateUserId: Int) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.checkSatisfaction(evaluateUserId) }
            // The answer is a BaseResponse<Int> published to checkSatisfactionData as it is; this
            // class gives the number no meaning of its own.
            executeResponse(response, { checkSatisfactionData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 保存评价
    fun saveEvaluateMethod(evaluateUserId: Int, satisfaction: Int) {
        launch {
            // Both arguments are passed through unchanged; nothing here checks the range of
            // satisfaction.
            val response = withContext(Dispatchers.IO) { mainRepository.saveEvaluate(evaluateUserId, satisfaction) }
            executeResponse(response, { saveEvaluateData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }
}
