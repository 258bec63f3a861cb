/*
 * Fetches auth info and merchant info for a supply id on the IO dispatcher. Each response then
 * goes to executeResponse with three callbacks, which set the matching data LiveData,
 * againLoginMsg or errorMsg.
 */
package com.cn.caltetro.ui.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.AuthInfoBean
import com.cn.caltetro.ui.mine.bean.MerchantsInfoDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthInfoViewModel : BaseViewModel() {
    /**
     * Built on first use, so no repository exists until a fetch runs.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }
    /**
     * Holds the whole response, not just the bean.
     */
    val getAuthInfoData = MutableLiveData<BaseResponse<AuthInfoBean>>()
    val getMerchantsInfoData = MutableLiveData<BaseResponse<MerchantsInfoDataBean>>()

    fun getAuthInfoMethod(supplyId: Int) {
        launch({
            // Only the repository call runs on IO; the LiveData writes after it run back in
            // launch's context.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getAuthInfoMethod(supplyId)
            }
            executeResponse(response, { getAuthInfoData.value = response },
                { againLoginMsg.value = response.msg },
                { errorMsg.value = response.msg })
        })
    }

    /**
     * Same flow as getAuthInfoMethod, but it writes getMerchantsInfoData.
     */
    fun getMerchantsInfoMethod(supplyId: Int) {
        launch({
            val response = withContext(Dispatchers.IO) {
                mainRepository.getMerchantsInfoData(supplyId)
            }
            executeResponse(response, { getMerchantsInfoData.value = response },
                { againLoginMsg.value = response.msg },
                { errorMsg.value = response.msg })
        })
    }
}
