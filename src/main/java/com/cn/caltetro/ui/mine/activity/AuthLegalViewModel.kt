/*
 * Submits legal-person identity data given as a JSON string and publishes the outcome through two
 * LiveData fields.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthLegalViewModel : BaseViewModel() {

    private val mainRepository by lazy { MainRepository() }

    // 法人认证
    val authLegalData = MutableLiveData<BaseResponse<String>>()
    // 法人认证失败
    val errorLegalMsg = MutableLiveData<BaseResponse<String>>()

    // 上传法人身份信息
    fun authLegalMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.authLegalMethod(json) }
            // Unlike the other view models here, the error callback publishes the whole response
            // to errorLegalMsg rather than its msg to errorMsg.
            executeResponse(response, { authLegalData.value = response }, { againLoginMsg.value = response.msg }, { errorLegalMsg.value = response })
        }
    }
}
