/*
 * Runs the login flow's requests: the shumeiTestVerifyLogin check, sending a phone code, code
 * login, one-click login and fetching the userSig. Each method starts a coroutine, makes the
 * repository call on Dispatchers.IO and lets executeResponse choose one of three lambdas. The two
 * login methods differ from the rest in their failure lambda. They publish the whole response to
 * loginCodeErrorData instead of only msg to errorMsg, so observers keep the full reply.
 */
package com.cn.caltetro.ui.login

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginViewModel : BaseViewModel() {

    private val mainRepository by lazy { MainRepository() }

    // 数美调用验证
    val shumeiTestVerifyLoginData = MutableLiveData<BaseResponse<Any>>()
    // 获取验证码
    val phoneCodeData = MutableLiveData<BaseResponse<Any>>()
    // 登录（验证码登录、一键登录）
    val loginCodeData = MutableLiveData<BaseResponse<String>>()
    // 登录失败
    val loginCodeErrorData = MutableLiveData<BaseResponse<String>>()
    // 获取userSig
    val getUserSigData = MutableLiveData<BaseResponse<String>>()

    // 数美调用验证，登录
    fun shumeiTestVerifyLoginMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.shumeiTestVerifyLoginMethod(json) }
            executeResponse(response, { shumeiTestVerifyLoginData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 获取验证码
    fun phoneCodeMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.phoneCodeMethod(json) }
            executeResponse(response, { phoneCodeData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 验证码登录
    fun loginCodeMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.loginCodeMethod(json) }
            // Code login and one-click login both write success to loginCodeData, so one observer
            // handles either way of logging in.
            executeResponse(response, { loginCodeData.value = response }, { againLoginMsg.value = response.msg }, { loginCodeErrorData.value = response })
        }
    }

    // 一键登录
    fun appOneLoginMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.appOneLoginMethod(json) }
            executeResponse(response, { loginCodeData.value = response }, { againLoginMsg.value = response.msg }, { loginCodeErrorData.value = response })
        }
    }

    // 获取userSig
    fun getUserSigMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getUserSigMethod() }
            // Takes no input, unlike the other four methods, which each pass a JSON string.
            executeResponse(response, { getUserSigData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }
}
