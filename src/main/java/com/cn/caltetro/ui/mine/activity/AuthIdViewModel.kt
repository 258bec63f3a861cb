/*
 * Sends an identity-auth request or a user-data request on the IO dispatcher, then passes each
 * response to executeResponse, whose three handlers post it to a result LiveData, to
 * againLoginMsg, or to an error LiveData.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthIdViewModel : BaseViewModel() {

    private val mainRepository by lazy { MainRepository() }
    val getUserData = MutableLiveData<BaseResponse<MyDataBean>>()
    val authIdData = MutableLiveData<BaseResponse<String>>()

    /**
     * Holds the whole failed auth response, whereas getUserMethod posts only resp.msg to errorMsg.
     */
    val errorIdMsg = MutableLiveData<BaseResponse<String>>()


    fun authIdMethod(json: String) {
        launch {
            // The repository call runs inside withContext, so the LiveData assignments below wait
            // until it returns.
            val resp = withContext(Dispatchers.IO) { mainRepository.authIdMethod(json) }
            executeResponse(resp, { authIdData.value = resp }, { againLoginMsg.value = resp.msg }, {
                errorIdMsg.value = resp
            })
        }
    }

    fun getUserMethod() {
        launch {
            val resp = withContext(Dispatchers.IO) { mainRepository.getUserData() }
            executeResponse(resp, { getUserData.value = resp }, { againLoginMsg.value = resp.msg }, {
                errorMsg.value = resp.msg
            })
        }
    }
}
