/*
 * Uploads license data through MainRepository on the IO dispatcher and publishes the response
 * through LiveData, with the target chosen by how executeResponse sorts it.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthLicenseViewModel : BaseViewModel() {

    private val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    val uploadLicenseData = MutableLiveData<BaseResponse<Any>>()
    val errorLicenseMsg = MutableLiveData<BaseResponse<Any>>()

    /**
     * The four strings pass unchanged to the repository. The first handler stores the response in
     * uploadLicenseData, the second writes its msg to againLoginMsg, and the third stores the
     * whole response in errorLicenseMsg.
     */
    fun uploadLicenseMethod(file: String, name: String, url: String, source: String) {
        launch({
            val baseResponse = withContext(Dispatchers.IO) {
                mainRepository.uploadLicenseMethod(file,name,url,source)
            }
            executeResponse(baseResponse, { uploadLicenseData.value = baseResponse },
                { againLoginMsg.value = baseResponse.msg }, { errorLicenseMsg.value=baseResponse })
        })
    }

}
