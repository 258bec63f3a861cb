/*
 * Fetches the business-authorization info for a screen to observe. The repository call runs on the
 * IO dispatcher inside the base view model's launch, and executeResponse then routes the response
 * to one of three LiveData fields.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.LicenseInfoBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeeLicenseAuthViewModel: BaseViewModel() {
    /**
     * Built on first access, so the repository exists only once a fetch has run.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }
    val getLicenseInfoData = MutableLiveData<BaseResponse<LicenseInfoBean>>()

    /**获取经营授权信息*/
    fun getLicenseInfoMethod(){
        launch {
            val response = withContext(Dispatchers.IO){
                mainRepository.getLicenseInfoMethod()
            }
            // These assignments run after withContext returns to the coroutine's original context.
            // The first lambda publishes the whole response; the other two forward only its msg.
            executeResponse(response,{
                getLicenseInfoData.value = response
            },{
                againLoginMsg.value = response.msg
            },{
                errorMsg.value = response.msg
            })
        }
    }
}
