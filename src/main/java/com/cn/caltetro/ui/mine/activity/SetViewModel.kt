/*
 * Holds the settings screen's account calls: log off, a verification-backed login, one-tap login
 * and fetching the userSig. Each method launches a coroutine and runs its repository call on
 * Dispatchers.IO. It then passes the response to executeResponse, whose callbacks publish it to
 * that method's LiveData or post its msg to againLoginMsg or errorMsg. Callers fire a method and
 * observe the LiveData; nothing here returns a value.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetViewModel : BaseViewModel() {

    /**
     * Built on first use and shared by all four methods.
     */
    private val mainRepository by lazy { MainRepository() }

    // 注销用户
    val logOffUserData = MutableLiveData<BaseResponse<Any>>()
    // 数美调用验证
    val shumeiTestVerifyLoginData = MutableLiveData<BaseResponse<Any>>()
    // 登录（验证码登录、一键登录）
    val loginCodeData = MutableLiveData<BaseResponse<String>>()
    // 登录失败
    val loginCodeErrorData = MutableLiveData<BaseResponse<String>>()
    // 获取userSig
    val getUserSigData = MutableLiveData<BaseResponse<String>>()

    // 注销用户
    fun logOffUserMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.logOffUserData() }
            executeResponse(response, { logOffUserData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 数美调用验证，登录
    fun shumeiTestVerifyLoginMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.shumeiTestVerifyLoginMethod(json) }
            executeResponse(response, { shumeiTestVerifyLoginData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 一键登录
    fun appOneLoginMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.appOneLoginMethod(json) }
            // This method's failure callback publishes the whole response to loginCodeErrorData
            // instead of posting msg to errorMsg. Observers can therefore read the code as well as
            // the message.
            executeResponse(response, { loginCodeData.value = response }, { againLoginMsg.value = response.msg }, { loginCodeErrorData.value = response })
        }
    }

    // 获取userSig
    fun getUserSigMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getUserSigMethod() }
            executeResponse(response, { getUserSigData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }
}
