/*
 * Fetches login, IM, OSS, version and user data from one repository and publishes each result to
 * its own LiveData field for observers. Each public method starts a coroutine with launch, runs
 * one repository call inside withContext(Dispatchers.IO), then passes the response to
 * executeResponse with three callbacks. All three callbacks store the same response, so observers
 * get it whichever callback executeResponse invokes, and they must inspect it themselves. No call
 * order is required, and the lazily built repository is the only shared state.
 */
package com.cn.caltetro.ui

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.bean.OssParamData
import com.cn.caltetro.ui.home.bean.EditionDataBean
import com.cn.caltetro.ui.mine.bean.MyDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainViewModel : BaseViewModel() {
    /**
     * Built on first access and then reused by every method. Kotlin's default lazy initialisation
     * is synchronized, so concurrent first calls still get one instance.
     */
    internal val mainRepository: MainRepository by lazy { MainRepository() }

    // 数美调用验证，登录
    val shumeiTestVerifyLoginData = MutableLiveData<BaseResponse<Any>>()

    // 验证码登录
    val loginCodeData = MutableLiveData<BaseResponse<String>>()

    // 输入验证码错误
    val loginCodeErrorData = MutableLiveData<BaseResponse<String>>()

    // 获取userSig
    val getUserSigData = MutableLiveData<BaseResponse<String>>()

    // 获取IM登录信息
    val getLoginIMData = MutableLiveData<BaseResponse<String>>()

    // OSS参数
    val getOssParamData = MutableLiveData<BaseResponse<OssParamData>>()

    // 更新应用
    val getUpdateVersionData = MutableLiveData<BaseResponse<EditionDataBean>>()

    // 查询用户
    val getUserData = MutableLiveData<BaseResponse<MyDataBean>>()

    /**
     * Each of these fields is written only by its matching method (loginActiveMethod,
     * getAppIdMethod, getCustomerTelMethod). It keeps the latest response.
     */
    val loginActiveData = MutableLiveData<BaseResponse<String>>()
    val getAppIdData = MutableLiveData<BaseResponse<String>>()
    val getCustomerTelData = MutableLiveData<BaseResponse<String>>()

    /**
     * 一键登录
     */
    fun appOneLoginMethod(json: String) {
        // This one-tap path writes into loginCodeData, the field commented as code login, so
        // observers of that field also see responses from here.
        launch {
            // The repository call runs on the IO dispatcher. withContext suspends until the call
            // returns, then resumes in launch's context, where the LiveData is assigned.
            val response = withContext(Dispatchers.IO) { mainRepository.appOneLoginMethod(json) }
            executeResponse(response, {
                // Assigning value means calling setValue, which LiveData allows only on the main
                // thread. These writes therefore depend on the context that launch starts in.
                loginCodeData.value = response
            }, {
                loginCodeData.value = response
            }, {
                // The callbacks are identical, so the response is published unchanged in every
                // branch. A repeated call overwrites the previous value, and with overlapping
                // calls the last one to finish wins.
                loginCodeData.value = response
            })
        }
    }

    // 获取appId
    fun getAppIdMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getAppIdMethod() }
            executeResponse(response, {
                getAppIdData.value = response
            }, {
                getAppIdData.value = response
            }, {
                getAppIdData.value = response
            })
        }
    }

    // 获取客服电话
    fun getCustomerTelMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getCustomerTelMethod() }
            executeResponse(response, {
                getCustomerTelData.value = response
            }, {
                getCustomerTelData.value = response
            }, {
                getCustomerTelData.value = response
            })
        }
    }

    /**
     * 数美调用验证，登录
     */
    fun shumeiTestVerifyLoginMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.shumeiTestVerifyLoginMethod(json) }
            executeResponse(response, {
                shumeiTestVerifyLoginData.value = response
            }, {
                shumeiTestVerifyLoginData.value = response
            }, {
                shumeiTestVerifyLoginData.value = response
            })
        }
    }

    /**
     * Passes the json string to the repository unchanged, with no parsing or validation here.
     */
    fun loginActiveMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.loginActiveMethod(json) }
            executeResponse(response, {
                loginActiveData.value = response
            }, {
                loginActiveData.value = response
            }, {
                loginActiveData.value = response
            })
        }
    }

    fun getUserSigMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getUserSigMethod() }
            executeResponse(response, {
                getUserSigData.value = response
            }, {
                getUserSigData.value = response
            }, {
                getUserSigData.value = response
            })
        }
    }

    /**
     * 获取IM登录信息
     */
    fun getLoginIMMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getLoginIMMethod() }
            executeResponse(response, {
                getLoginIMData.value = response
            }, {
                getLoginIMData.value = response
            }, {
                getLoginIMData.value = response
            })
        }
    }

    /**
     * 查询oss上传数据
     */
    fun getOssParamMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getOssParamMethod() }
            executeResponse(response, {
                getOssParamData.value = response
            }, {
                getOssParamData.value = response
            }, {
                getOssParamData.value = response
            })
        }
    }

    /**
     * 查询是否要更新app
     */
    fun getUpdateVersionMethod(type: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getUpdateVersionMethod(type) }
            executeResponse(response, {
                getUpdateVersionData.value = response
            }, {
                getUpdateVersionData.value = response
            }, {
                getUpdateVersionData.value = response
            })
        }
    }
    /**
     * Calling this twice launches two independent coroutines, and nothing here cancels the first.
     */
    fun getUserMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getUserMethod() }
            executeResponse(response, {
                getUserData.value = response
            }, {
                getUserData.value = response
            }, {
                getUserData.value = response
            })
        }
    }

}
