/*
 * Loads the address tree for the address picker. getAddressListMethod runs the repository call on
 * Dispatchers.IO, and executeResponse then either publishes the whole response to
 * getAddressListData or passes only its msg to the inherited againLoginMsg or errorMsg.
 */
package com.cn.caltetro.ui.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.AddressDataListBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectAddressViewModel : BaseViewModel() {

    private val mainRepository by lazy { MainRepository() }

    val getAddressListData = MutableLiveData<BaseResponse<AddressDataListBean>>()//地址

    /**
     * 获取地址列表
     */
    fun getAddressListMethod(id: Int) {
        launch {
            // The id reaches the repository unchanged.
            val response = withContext(Dispatchers.IO) { mainRepository.getAddressListData(id) }
            executeResponse(response, { getAddressListData.value = response },
                { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }
}
