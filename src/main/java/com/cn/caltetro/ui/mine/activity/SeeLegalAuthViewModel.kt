/*
 * Fetches the legal representative's information off the main thread and publishes the result
 * through LiveData. The repository call runs on the IO dispatcher inside launch. executeResponse
 * then hands the response to getLegalInfoData, againLoginMsg or errorMsg.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.LegalInfoBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 法定代表人信息
class SeeLegalAuthViewModel : BaseViewModel() {

    private val mainRepository: MainRepository by lazy { MainRepository() }

    val getLegalInfoData = MutableLiveData<BaseResponse<LegalInfoBean>>()
    fun getLegalInfoMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getLegalInfoMethod()
            }
            // Each lambda writes a different LiveData, so the screen can show data, re-login or an
            // error separately.
            executeResponse(response, {
                getLegalInfoData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
                errorMsg.value = response.msg
            })
        }
    }
}
