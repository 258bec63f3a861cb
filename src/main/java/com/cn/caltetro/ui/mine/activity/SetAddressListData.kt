/*
 * Stores the whole address-list response, unchanged, as getAddressListData's value, replacing any
 * value set before.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.AddressDataListBean

internal fun UserAuthViewModel.setAddressListData(response: BaseResponse<AddressDataListBean>) {
    getAddressListData.value = response
}
