/*
 * Fetches old, new and buy prices and saves device and purchase info through MainRepository,
 * exposing each outcome as LiveData. Every method follows the same path: it launches a coroutine,
 * runs one repository call on Dispatchers.IO, then passes the response to executeResponse with
 * three callbacks. The first callback publishes the whole response to that method's own LiveData.
 * The other two copy its msg into the inherited againLoginMsg and errorMsg, so all five calls
 * report problems through those two shared fields.
 */
package com.cn.caltetro.ui.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfirmPayViewModel :BaseViewModel() {

    /**
     * Created on first use and then reused by all five methods.
     */
    private val mainRepository by lazy { MainRepository() }

    val getPriceOldData = MutableLiveData<BaseResponse<String>>()
    fun getPriceOldMethod() {
        launch {
            // withContext suspends until the IO call returns, so result is complete before
            // executeResponse sees it, and the LiveData writes run back on the launching context
            // rather than an IO thread.
            val result = withContext(Dispatchers.IO) {
                mainRepository.getPriceOldData()
            }
            // executeResponse chooses which of the three callbacks runs; the success branch stores
            // the full BaseResponse, not just its payload.
            executeResponse(result, {
                getPriceOldData.value = result
            }, {
                againLoginMsg.value = result.msg
            }, {
                errorMsg.value = result.msg
            })

        }
    }

    val getPriceNewData = MutableLiveData<BaseResponse<String>>()
    fun getPriceNewMethod() {
        launch {
            val result = withContext(Dispatchers.IO) {
                mainRepository.getPriceNewData()
            }
            executeResponse(result, {
                getPriceNewData.value = result
            }, {
                againLoginMsg.value = result.msg
            }, {
                errorMsg.value = result.msg
            })

        }
    }

    val getPriceBuyData = MutableLiveData<BaseResponse<String>>()
    fun getPriceBuyMethod() {
        launch {
            val result = withContext(Dispatchers.IO) {
                mainRepository.getPriceBuyData()
            }
            executeResponse(result, {
                getPriceBuyData.value = result
            }, {
                againLoginMsg.value = result.msg
            }, {
                errorMsg.value = result.msg
            })

        }
    }

    val saveDeviceInfoData = MutableLiveData<BaseResponse<Any>>()
    /**
     * json goes to the repository unchanged; nothing here checks it.
     */
    fun saveDeviceInfoMethod(json: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                mainRepository.saveDeviceInfoData(json)
            }
            executeResponse(result, {
                saveDeviceInfoData.value = result
            }, {
                againLoginMsg.value = result.msg
            }, {
                errorMsg.value = result.msg
            })

        }
    }

    /**
     * Typed as Any, so observers get only the response wrapper and its msg, not a typed payload.
     */
    val saveBuyInfoData = MutableLiveData<BaseResponse<Any>>()
    fun saveBuyInfoMethod(json: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                mainRepository.saveBuyInfoData(json)
            }
            executeResponse(result, {
                saveBuyInfoData.value = result
            }, {
                againLoginMsg.value = result.msg
            }, {
                errorMsg.value = result.msg
            })

        }
    }
}
