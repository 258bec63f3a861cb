/*
 * Fetches home-screen data from a repository and exposes each result through its own LiveData
 * field. Every public method starts a coroutine through the base class's launch, runs one
 * repository call inside withContext(Dispatchers.IO), then passes the response to executeResponse
 * or executeListResponse. All three callbacks given to those helpers store the same response
 * object. Observers therefore get the raw response whichever branch the helper takes, and must
 * check its contents themselves. The methods are independent of each other, and a repeated call
 * replaces the field's value with whichever response arrives last.
 */
package com.cn.caltetro.ui.home

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeListResponse
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ActivityImgDataBean
import com.cn.caltetro.ui.home.bean.Brand
import com.cn.caltetro.ui.home.bean.GetInfoPage
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean
import com.cn.caltetro.ui.home.bean.MerchantsVo
import com.cn.caltetro.ui.home.bean.PageHotDataBean
import com.cn.caltetro.ui.home.bean.SpecialSettingVo
import com.cn.caltetro.ui.home.bean.VajraDistrict
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewModel : BaseViewModel() {

    /**
     * Created on the first fetch by any method, then shared by all of them.
     */
    internal val mainRepository by lazy { MainRepository() }

    /**
     * Filled only by getBannerMethod; bannerListMethod writes to pageGetListData instead.
     */
    val getBannerData = MutableLiveData<BaseListResponse<ActivityImgDataBean>>()
    val getProductHotPageData = MutableLiveData<BaseResponse<PageHotDataBean>>()
    val getProductNearbyPageData = MutableLiveData<BaseResponse<PageHotDataBean>>()
    /**
     * Fed by bannerListMethod, whose responses carry SpecialSettingVo items.
     */
    val pageGetListData = MutableLiveData<BaseListResponse<SpecialSettingVo>>()
    val getVajraDistrictListData =
        MutableLiveData<BaseListResponse<List<VajraDistrict>>>()
    val pageGetBrandListData =
        MutableLiveData<BaseListResponse<List<Brand>>>()
    val getInfoData = MutableLiveData<BaseResponse<GetInfoPage>>()
    val getListByAreaCodeData = MutableLiveData<BaseResponse<ListByAreaCodeDataBean>>()
    val getRecommendShopData =
        MutableLiveData<BaseResponse<List<MerchantsVo>>>()

    /**
     * banner图
     */
    fun bannerListMethod() = launch {
        // The repository call runs on the IO dispatcher, and the coroutine suspends until it
        // returns.
        val bannerListBean = withContext(Dispatchers.IO) {
            mainRepository.requestBannerList()
        }
        // The list helper matches the BaseListResponse returned here. Values are assigned with the
        // value setter rather than posted, which LiveData allows only on the main thread, so this
        // code must resume there after withContext.
        executeListResponse(response = bannerListBean, {
            pageGetListData.value = bannerListBean
        }, {
            pageGetListData.value = bannerListBean
        }) {
            pageGetListData.value = bannerListBean
        }
    }

    /**
     * 相关活动
     */
    fun getBannerMethod(type:String) = launch {
        // type is passed to requestBanner unchanged.
        val bannerListBean = withContext(Dispatchers.IO) {
            mainRepository.requestBanner(type)
        }
        executeListResponse(response = bannerListBean, {
            getBannerData.value = bannerListBean
        }, {
            getBannerData.value = bannerListBean
        }) {
            getBannerData.value = bannerListBean
        }
    }

    fun getInfoDataMethod() = launch {
        val bannerListBean = withContext(Dispatchers.IO) {
            mainRepository.requestInfoData()
        }
        // A single-object response, so executeResponse is used rather than the list variant.
        executeResponse(response = bannerListBean, {
            getInfoData.value = bannerListBean
        }, {
            getInfoData.value = bannerListBean
        }) {
            getInfoData.value = bannerListBean
        }
    }

    fun getListByAreaCodeMethod(areaCode:String) = launch {
        val listByAreaCodeBean = withContext(Dispatchers.IO) {
            // areaCode is forwarded unchanged; each call replaces the previous area's result in
            // getListByAreaCodeData.
            mainRepository.requestListByAreaCode(areaCode)
        }
        executeResponse(response = listByAreaCodeBean, {
            getListByAreaCodeData.value = listByAreaCodeBean
        }, {
            getListByAreaCodeData.value = listByAreaCodeBean
        }) {
            getListByAreaCodeData.value = listByAreaCodeBean
        }
    }

    /**
     * json is a caller-built string forwarded unchanged to requestProductHotPage.
     */
    fun getProductHotPageMethod(json:String) = launch {
        val productHotPageBean = withContext(Dispatchers.IO) {
            mainRepository.requestProductHotPage(json)
        }
        executeResponse(response = productHotPageBean, {
            getProductHotPageData.value = productHotPageBean
        }, {
            getProductHotPageData.value = productHotPageBean
        }) {
            getProductHotPageData.value = productHotPageBean
        }
    }

    /**
     * Follows the same flow as getProductHotPageMethod but has its own repository call and
     * LiveData, so hot and nearby results never overwrite each other.
     */
    fun getProductNearbyPageMethod(json:String) = launch {
        val productHotPageBean = withContext(Dispatchers.IO) {
            mainRepository.requestProductNearbyPage(json)
        }
        executeResponse(response = productHotPageBean, {
            getProductNearbyPageData.value = productHotPageBean
        }, {
            getProductNearbyPageData.value = productHotPageBean
        }) {
            getProductNearbyPageData.value = productHotPageBean
        }
    }

    fun getRecommendShopMethod() = launch {
        val productHotPageBean = withContext(Dispatchers.IO) {
            mainRepository.requestRecommendShop()
        }
        // The list of MerchantsVo is wrapped in a BaseResponse rather than a BaseListResponse, so
        // the single-object helper handles it.
        executeResponse(response = productHotPageBean, {
            getRecommendShopData.value = productHotPageBean
        }, {
            getRecommendShopData.value = productHotPageBean
        }) {
            getRecommendShopData.value = productHotPageBean
        }
    }

    fun getVajraDistrictListMethod() = launch {
        val vajraDistrictListBean = withContext(Dispatchers.IO) {
            mainRepository.requestVajraDistrictList()
        }
        // BaseListResponse wrapping lists of VajraDistrict, so the list helper is used.
        executeListResponse(response = vajraDistrictListBean, {
            getVajraDistrictListData.value = vajraDistrictListBean
        }, {
            getVajraDistrictListData.value = vajraDistrictListBean
        }) {
            getVajraDistrictListData.value = vajraDistrictListBean
        }
    }

    fun pageGetBrandListMethod() = launch {
        val brandListBean = withContext(Dispatchers.IO) {
            mainRepository.requestPageGetBrandList()
        }
        // Results go to pageGetBrandListData, replacing any earlier value.
        executeListResponse(response = brandListBean, {
            pageGetBrandListData.value = brandListBean
        }, {
            pageGetBrandListData.value = brandListBean
        }) {
            pageGetBrandListData.value = brandListBean
        }
    }

}
