/*
 * Loads the data for the wanted-to-buy list screen: the list itself, the industry list and the
 * address list. Each method starts a coroutine, runs the repository call on Dispatchers.IO, and
 * then lets executeResponse or executeListResponse pick one of three lambdas. Either the whole
 * response goes to the matching LiveData, or only its msg goes to the inherited againLoginMsg or
 * errorMsg.
 */
package com.cn.caltetro.ui.buy

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeListResponse
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.AddressDataListBean
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBean
import com.cn.caltetro.ui.mine.bean.IndustryListDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BuyListViewModel : BaseViewModel() {

    /**
     * Created on the first request and shared by all three methods.
     */
    private val mainRepository by lazy { MainRepository() }

    // 求购列表
    val getBuyListData = MutableLiveData<BaseResponse<PageForSendBuyDataBean>>()
    // 行业列表
    val getIndustryData = MutableLiveData<BaseListResponse<IndustryListDataBean>>()
    // 地址
    val getAddressListData = MutableLiveData<BaseResponse<AddressDataListBean>>()

    // 求购列表
    fun getBuyListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getBuyListData(json) }
            executeResponse(response, { getBuyListData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 获取行业列表
    fun getIndustryMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getindustryListData(json) }
            // The industry call returns a BaseListResponse, which is why it goes through
            // executeListResponse rather than executeResponse.
            executeListResponse(response, { getIndustryData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 获取地址
    fun getAddressListMethod(type: Int) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getAddressListData(type) }
            executeResponse(response, { getAddressListData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }
}
