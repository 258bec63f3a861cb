/*
 * Copies the msg text of an address-list response into errorMsg's value; the response's other
 * fields are not read here.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.AddressDataListBean

internal fun UserAuthViewModel.reportAddressListError(response: BaseResponse<AddressDataListBean>) {
    errorMsg.value = response.msg
}
