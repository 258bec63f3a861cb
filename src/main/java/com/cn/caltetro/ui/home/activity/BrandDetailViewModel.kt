/*
 * Loads data for a brand detail screen. Each request method starts a coroutine through
 * BaseViewModel's launch, runs one MainRepository call on the IO dispatcher, and passes the
 * response to executeResponse along with three callbacks. Those callbacks either post the whole
 * response to that request's LiveData or post its msg to againLoginMsg or errorMsg, which the
 * screen observes. The methods share only the repository, so they can be called in any order.
 */
package com.cn.caltetro.ui.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.AddressDataListBean
import com.cn.caltetro.ui.home.bean.BrandDetailDataBean
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean
import com.cn.caltetro.ui.home.bean.PageHotDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BrandDetailViewModel : BaseViewModel() {
    /**
     * Created on the first request and then reused by all four methods.
     */
    private val mainRepository by lazy { MainRepository() }

    val getAddressListData = MutableLiveData<BaseResponse<AddressDataListBean>>()//地址
    val getListByAreaCodeData = MutableLiveData<BaseResponse<ListByAreaCodeDataBean>>()
    val getPageData = MutableLiveData<BaseResponse<PageHotDataBean>>()
    val getBrandData = MutableLiveData<BaseResponse<BrandDetailDataBean>>()//品牌

    /**
     * 获取地址列表
     */
    fun getAddressListMethod(id: Int) {
        launch({
            // Only the repository call runs inside withContext, so the LiveData assignments below
            // happen back in launch's context; setValue is only allowed on the main thread.
            val response = withContext(Dispatchers.IO) { mainRepository.getAddressListData(id) }
            // Callback order is success, re-login, then error; on success the whole BaseResponse
            // is stored, not just its payload.
            executeResponse(response, { getAddressListData.value = response },
                { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        })
    }

    /**
     * 按品牌名称获取品牌数据
     */
    fun getBrandMethod(name: String) {
        launch({
            val response = withContext(Dispatchers.IO) { mainRepository.getBrandData(name) }
            executeResponse(response, {
                getBrandData.value = response
            }, { againLoginMsg.value = response.msg },
                { errorMsg.value = response.msg })
        })
    }

    /**
     * 根据地区编码获取列表
     */
    fun getListByAreaCodeDataMethod(areaCode: String) {
        launch({
            val response =
                withContext(Dispatchers.IO) { mainRepository.getListByAreaCodeData(areaCode) }
            executeResponse(response, {
                getListByAreaCodeData.value = response
            }, { againLoginMsg.value = response.msg },
                { errorMsg.value = response.msg })
        })
    }

    /**
     * 获取页面数据
     */
    fun getPageMethod(json: String) {
        launch({
            // The json string goes to the repository unchanged.
            val response = withContext(Dispatchers.IO) { mainRepository.getPageData(json) }
            executeResponse(response, { getPageData.value = response },
                { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        })
    }

}
