/*
 * Fetches the identity information through MainRepository on the IO dispatcher, then hands the
 * response to executeResponse, which picks one of three outcomes: the whole response goes to
 * getIdInfoData, or only its msg goes to againLoginMsg or errorMsg for the observing screen.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.IdInfoBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeeIdAuthViewModel : BaseViewModel() {

    private val mainRepository by lazy { MainRepository() }

    val getIdInfoData = MutableLiveData<BaseResponse<IdInfoBean>>()
    fun getIdInfoMethod() {
        launch {
            // withContext suspends until the repository call returns, so executeResponse below
            // always receives a finished response.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getIdInfoMethod()
            }
            executeResponse(response, {
                getIdInfoData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
                errorMsg.value = response.msg
            })
        }
    }
}
