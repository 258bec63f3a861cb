/*
 * Reads and saves the notification setting. getMsgFlagMethod fetches the current state into
 * getMsgFlagData, and setMsgFlagMethod posts the new state into setMsgFlagData. Both run on the IO
 * dispatcher and let executeResponse choose between the result LiveData, againLoginMsg and
 * errorMsg.
 */
package com.cn.caltetro.ui.msg.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.msg.bean.NoticeStatusVo
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MsgSetViewModel : BaseViewModel() {

    private val mainRepository: MainRepository by lazy { MainRepository() }

    //通知设置状态
    val getMsgFlagData = MutableLiveData<BaseResponse<NoticeStatusVo>>()
    //保存通知设置
    val setMsgFlagData = MutableLiveData<BaseResponse<Any>>()

    /**
     * The value passed is the user id from MsgSetActivity's preferences, though the parameter is
     * named merchantsId.
     */
    fun getMsgFlagMethod(merchantsId: Int) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getMsgFlagDataMethod(merchantsId) }
            executeResponse(response,
                { getMsgFlagData.value = response },
                { againLoginMsg.value = response.msg },
                { errorMsg.value = response.msg })
        }
    }

    /**
     * The body is JSON such as {"sysMsgStatus":1}. A failure goes to errorMsg, and nothing here
     * moves the switch back.
     */
    fun setMsgFlagMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.setMsgFlagDataMethod(json) }
            executeResponse(response,
                { setMsgFlagData.value = response },
                { againLoginMsg.value = response.msg },
                { errorMsg.value = response.msg })
        }
    }
}
