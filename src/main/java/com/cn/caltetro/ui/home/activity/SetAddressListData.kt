/*
 * Stores the whole address-list response as the value of the view model's getAddressListData field
 * when invoked.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.AddressDataListBean

internal class SetAddressListData(private val model: SearchViewModel, private val response: BaseResponse<AddressDataListBean>) {

    fun invoke() {
        model.getAddressListData.value = response
    }
}
