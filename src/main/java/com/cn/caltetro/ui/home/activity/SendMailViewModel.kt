/*
 * Sends the email request for SendMailActivity and reports the outcome through LiveData that the
 * activity observes.
 */
package com.cn.caltetro.ui.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendMailViewModel : BaseViewModel() {
    /**
     * Created on the first request and reused for the rest of the view model's life.
     */
    internal val mainRepository: MainRepository by lazy {
        MainRepository()
    }
    val sendMailData = MutableLiveData<BaseResponse<Any>>()

    /**
     * 发送邮件
     */
    fun sendMailMethod(json:String) {
        launch {
            // The repository call runs on the IO dispatcher, keeping network work off the caller's
            // thread.
            val response =withContext(Dispatchers.IO) {
                mainRepository.sendMailData(json)
            }
            // executeResponse gets three handlers: one posts the full response to sendMailData,
            // and the other two post its message to againLoginMsg or errorMsg.
            executeResponse(
                response,
                { sendMailData.value = response },
                { againLoginMsg.value = response.msg },
                { errorMsg.value = response.msg }
            )
        }
    }

}
