/*
 * Wraps one suspend call that asks the view model's mainRepository for the address list of the
 * given id.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.AddressDataListBean

internal class FetchAddressList(private val model: SearchViewModel, private val id: Int) {

    suspend fun invoke(): BaseResponse<AddressDataListBean> {

        return model.mainRepository.getAddressListData(id)
    }
}
