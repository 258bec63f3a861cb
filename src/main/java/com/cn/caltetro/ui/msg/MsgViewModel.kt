/*
 * Loads message-screen data: each request method calls MainRepository on Dispatchers.IO, then
 * routes the response to a result LiveData, againLoginMsg or errorMsg.
 */
package com.cn.caltetro.ui.msg

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.msg.bean.SystemMsgDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MsgViewModel : BaseViewModel() {

    private val mainRepository by lazy { MainRepository() }


    //全部消息默认数据返回
    val getDefaultData = MutableLiveData<BaseResponse<Any>>()

    //请求消息默认数据
    fun getDefaultMethod() {

        launch {
            // Only the repository call runs on Dispatchers.IO; the LiveData writes below happen
            // after withContext returns, outside that block.
            val response =
                withContext(Dispatchers.IO) { mainRepository.getDefaultMsgDataData() }
            // executeResponse takes three lambdas in order: success, re-login and error.
            executeResponse(response, {
                getDefaultData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
                errorMsg.value = response.msg
            })
        }

    }

    //系统消息列表
    val getSystemMsgListData = MutableLiveData<BaseResponse<SystemMsgDataBean>>()

    fun getSystemMsgListMethod(json: String) {
        launch {
            // The json string is passed to the repository unchanged.
            val response = withContext(Dispatchers.IO) { mainRepository.getSystemMsgListData(json) }
            executeResponse(response, { getSystemMsgListData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    //系统消息全部标为已读
    fun readSystemMsgMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.readSystemMsgData() }
            // The success lambda is empty, so a successful mark-as-read posts nothing to
            // observers.
            executeResponse(response, {}, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }
}
