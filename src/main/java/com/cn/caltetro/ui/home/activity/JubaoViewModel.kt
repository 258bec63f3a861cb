/*
 * Sends a JSON report through MainRepository on the IO dispatcher, then passes the response to
 * executeResponse, which routes it into one of three LiveData fields.
 */
package com.cn.caltetro.ui.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JubaoViewModel : BaseViewModel() {

    val reportData = MutableLiveData<BaseResponse<Any>>()
    private val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    fun reportMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.reportData(json)
            }
            // The success callback publishes the whole response to reportData, while the other two
            // callbacks forward only its msg text.
            executeResponse(response, {
                reportData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
                errorMsg.value = response.msg
            })
        }
    }
}
