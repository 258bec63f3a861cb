/*
 * Fetches auth info and user data through MainRepository on the IO dispatcher, then passes each
 * response to executeResponse, whose three callbacks either publish it to a LiveData or copy its
 * msg into againLoginMsg or errorMsg.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.AuthInfoBean
import com.cn.caltetro.ui.mine.bean.MyDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyAuthViewModel : BaseViewModel() {
    /**
     * Built on first access, so the repository is created only when a fetch method first runs.
     */
    private val mainRepository by lazy { MainRepository() }

    val getUserData = MutableLiveData<BaseResponse<MyDataBean>>()
    val getAuthInfoData = MutableLiveData<BaseResponse<AuthInfoBean>>()

    fun getAuthInfoMethod(id: Int) {
        launch {
            // Only the repository call moves to IO; the LiveData writes below run after
            // withContext returns, back in the launch context.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getAuthInfoMethod(id)
            }
            executeResponse(response, {
                getAuthInfoData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
                errorMsg.value = response.msg
            })
        }
    }

    fun getUserMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getUserData()
            }
            // Same three-way handling as getAuthInfoMethod, except that the first callback
            // publishes to getUserData.
            executeResponse(response, {
                getUserData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
                errorMsg.value = response.msg
            })
        }
    }
}
