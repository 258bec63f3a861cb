/*
 * Copies only the msg text of an address-list response into the view model's againLoginMsg value.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.AddressDataListBean

internal class SetAgainLoginMsgFromAddress(private val model: SearchViewModel, private val response: BaseResponse<AddressDataListBean>) {

    fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
