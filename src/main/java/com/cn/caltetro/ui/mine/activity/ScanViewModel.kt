/*
 * Runs three scan-list requests (list, delete one, clear all) and publishes each outcome through
 * LiveData. Each method fetches a BaseResponse from MainRepository on the IO dispatcher inside
 * launch, then gives executeResponse three callbacks. The first stores the whole response in that
 * method's own LiveData, the second posts response.msg to againLoginMsg, the third posts it to
 * errorMsg.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.CollectionBrowseDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanViewModel : BaseViewModel() {

    /**
     * Created on first use and shared by all three methods.
     */
    private val mainRepository by lazy { MainRepository() }

    val getScanListData = MutableLiveData<BaseResponse<CollectionBrowseDataBean>>()

    val deleteScanData = MutableLiveData<BaseResponse<Any>>()

    val clearScanData = MutableLiveData<BaseResponse<Any>>()

    fun clearScanMethod() {
        launch {
            // The callbacks below run after withContext returns, back in the coroutine's own
            // context rather than on IO.
            val response = withContext(Dispatchers.IO) { mainRepository.clearScanData() }
            executeResponse(response, {
                clearScanData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
                errorMsg.value = response.msg
            })
        }
    }


    /**
     * productId goes to the repository unchanged.
     */
    fun deleteScanMethod(productId: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.deleteScanData(productId) }
            executeResponse(response, {
                deleteScanData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
                errorMsg.value = response.msg
            })
        }
    }

    /**
     * json is passed through as-is; nothing here parses or checks it.
     */
    fun getScanListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getScanListData(json) }
            executeResponse(response, {
                getScanListData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
                errorMsg.value = response.msg
            })
        }
    }


}
