/*
 * Sends a JSON string to one of three repository requests and publishes each reply through
 * LiveData. Every method runs its request on the IO dispatcher, then passes the response to
 * executeResponse with three callbacks: one stores the whole response in that method's LiveData
 * field, and the others copy its msg into againLoginMsg or errorMsg.
 */
package com.cn.caltetro.ui.msg.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.msg.bean.shenheResultDataBean
import com.cn.caltetro.ui.msg.bean.shenheResultqgDataBean
import com.cn.caltetro.ui.msg.bean.shenheResultspDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MsgNoticeResultViewModel : BaseViewModel() {
    /**
     * Built on first use, so a view model that never sends a request never creates a repository.
     */
    private val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    val shenheMethodspData = MutableLiveData<BaseResponse<shenheResultspDataBean>>()

    fun shenheBuyMethod(json: String) {
        launch {
            // withContext suspends until the request returns, so executeResponse always receives a
            // finished response.
            val shenheMethod = withContext(Dispatchers.IO) {
                mainRepository.shenheBuyData(json)
            }
            executeResponse(shenheMethod,
                { shenheBuyData.value = shenheMethod },
                { againLoginMsg.value = shenheMethod.msg },
                { errorMsg.value = shenheMethod.msg })
        }
    }

    /**
     * Declared after the method that writes it, which is fine because methods only run once
     * construction has initialised every field.
     */
    val shenheBuyData = MutableLiveData<BaseResponse<shenheResultqgDataBean>>()

    fun shenheMethodMethod(json: String) {
        launch {
            val shenheMethod = withContext(Dispatchers.IO) {
                // This method calls shopResultDatatest and fills shenheMethodData.
                mainRepository.shopResultDatatest(json)
            }
            executeResponse(shenheMethod,
                { shenheMethodData.value = shenheMethod },
                { againLoginMsg.value = shenheMethod.msg },
                { errorMsg.value = shenheMethod.msg })
        }
    }

    val shenheMethodData = MutableLiveData<BaseResponse<shenheResultDataBean>>()

    fun shenheMethodsptest(json: String) {
        launch {
            val shenheMethod = withContext(Dispatchers.IO) {
                // The result goes to shenheMethodspData, declared at the top of the class.
                mainRepository.shopResultspData(json)
            }
            executeResponse(shenheMethod,
                { shenheMethodspData.value = shenheMethod },
                { againLoginMsg.value = shenheMethod.msg },
                { errorMsg.value = shenheMethod.msg })
        }
    }
}
