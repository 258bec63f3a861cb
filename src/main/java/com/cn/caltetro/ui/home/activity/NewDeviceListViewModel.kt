/*
 * Wraps three repository requests for the UI as LiveData. Each method takes a JSON string, runs
 * its MainRepository call on the IO dispatcher inside launch, then hands the response to a
 * handling extension with three callbacks. The first callback stores the whole response in that
 * method's own LiveData; the other two copy its msg into againLoginMsg or errorMsg, which all
 * methods share.
 */
package com.cn.caltetro.ui.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeListResponse
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PpInitListDataBean
import com.cn.caltetro.ui.mine.bean.PageForBusinessDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewDeviceListViewModel : BaseViewModel() {
        /**
         * Built on first use, then shared by all three methods.
         */
        internal val mainRepository: MainRepository by lazy {
            MainRepository()
        }
      /**
       * Filled by getPPListMethod1 from getPinpaiDataNew, while getPPData below is filled by
       * getPPListMethod from getPinpaiDataNew2.
       */
      val getPPData1 =  MutableLiveData<BaseListResponse<PpInitListDataBean>>()
      val getPPData =  MutableLiveData<BaseListResponse<PpInitListDataBean>>()
      val getPageNewData =  MutableLiveData<BaseResponse<PageForBusinessDataBean>>()
    fun getPPListMethod(json: String) {
        launch {
            // Only the request runs on IO; the value is set once withContext returns to launch's
            // context, because LiveData's setValue must run on the main thread.
            val response1 = withContext(Dispatchers.IO) {
                mainRepository.getPinpaiDataNew2(json)
            }
            response1.executeListResponse({
                getPPData.value = response1
            }, {
                againLoginMsg.value = response1.msg
            }, {
                errorMsg.value = response1.msg
            })
        }
    }
    fun getPPListMethod1(json: String) {
        launch {
            val response1 = withContext(Dispatchers.IO) {
                mainRepository.getPinpaiDataNew(json)
            }
            response1.executeListResponse({
                getPPData1.value = response1
            }, {
                againLoginMsg.value = response1.msg
            }, {
                errorMsg.value = response1.msg
            })
        }
    }
    fun getPageForNewMethod(json: String) {
        launch {
            val response1 = withContext(Dispatchers.IO) {
                mainRepository.getPageForNewData(json)
            }
            // Uses executeResponse because this call returns one object, not a list.
            response1.executeResponse({
                getPageNewData.value = response1
            }, {
                againLoginMsg.value = response1.msg
            }, {
                errorMsg.value = response1.msg
            })
        }
    }
}
