/*
 * Runs search-screen network requests and publishes each raw response to LiveData for the UI to
 * observe. Each public method starts a coroutine with the base class's launch and calls one
 * MainRepository method on Dispatchers.IO. It then hands the result to executeResponse or
 * executeListResponse. Every callback given to those helpers stores the same response in that
 * method's LiveData. Calls are independent and share only the lazily built repository, so they may
 * run in any order.
 */
package com.cn.caltetro.ui.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeListResponse
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.AddressDataListBean
import com.cn.caltetro.ui.home.bean.HotKeyListDataBean
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean
import com.cn.caltetro.ui.home.bean.PageHotDataBean
import com.cn.caltetro.ui.home.bean.PpInitListDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchViewModel : BaseViewModel() {

    /**
     * Built on the first request and then reused by every method below.
     */
    internal val mainRepository: MainRepository by lazy { MainRepository() }

    /**
     * Each LiveData keeps only the latest response for its request, so a repeated call overwrites
     * the earlier value.
     */
    val getHotKeyListData = MutableLiveData<BaseListResponse<HotKeyListDataBean>>()
    val getPageData = MutableLiveData<BaseResponse<PageHotDataBean>>()
    val getYouLikePageData = MutableLiveData<BaseResponse<PageHotDataBean>>()
    val getAddressListData = MutableLiveData<BaseResponse<AddressDataListBean>>()
    /**
     * Same type as getPPData but filled only by getPPListMethod1, so two PP requests can be
     * observed separately.
     */
    val getPPData1 = MutableLiveData<BaseListResponse<PpInitListDataBean>>()
    val getPPData = MutableLiveData<BaseListResponse<PpInitListDataBean>>()
    val getListByAreaCodeData = MutableLiveData<BaseResponse<ListByAreaCodeDataBean>>()


    fun getAddressListMethod(id: Int) {
        // The .value assignment below runs after withContext returns, and LiveData only accepts
        // .value on the main thread, so launch must resume there.
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getAddressList(id) }
            // All three callbacks set the same value, so observers get the response whichever
            // branch the helper takes and must read its status themselves.
            executeResponse(response, { getAddressListData.value = response }, {
                getAddressListData.value = response
            }, {
                getAddressListData.value = response
            })
        }
    }

    fun getHotKeyListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getHotKeyList(json) }
            // The list-shaped BaseListResponse is passed to executeListResponse rather than
            // executeResponse.
            executeListResponse(response, { getHotKeyListData.value = response }, {
                getHotKeyListData.value = response
            }, {
                getHotKeyListData.value = response
            })
        }
    }

    fun getListByAreaCodeDataMethod(areaCode: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getListByAreaCode(areaCode) }
            executeResponse(response, { getListByAreaCodeData.value = response }, {
                getListByAreaCodeData.value = response
            }, {
                getListByAreaCodeData.value = response
            })
        }
    }

    fun getPPListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getPPList(json) }
            executeListResponse(response, { getPPData.value = response }, {
                getPPData.value = response
            }, {
                getPPData.value = response
            })
        }
    }

    /**
     * Makes the same repository call as getPPListMethod but publishes to getPPData1.
     */
    fun getPPListMethod1(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getPPList(json) }
            executeListResponse(response, { getPPData1.value = response }, {
                getPPData1.value = response
            }, {
                getPPData1.value = response
            })
        }
    }

    fun getPageMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getPage(json) }
            executeResponse(response, { getPageData.value = response }, {
                getPageData.value = response
            }, {
                getPageData.value = response
            })
        }
    }

    fun getYouLikePageMethod(json: String) {
        launch {
            // Shares PageHotDataBean with getPageMethod but fills its own LiveData, so the two
            // results never overwrite each other.
            val response = withContext(Dispatchers.IO) { mainRepository.getYouLikePage(json) }
            executeResponse(response, { getYouLikePageData.value = response }, {
                getYouLikePageData.value = response
            }, {
                getYouLikePageData.value = response
            })
        }
    }

}
