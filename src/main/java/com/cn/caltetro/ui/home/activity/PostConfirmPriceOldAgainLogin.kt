/*
 * Sets againLoginMsg to the response message; other response fields are not kept.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

// 价格确认需重新登录
internal fun  ReleaseDeviceViewModel.postConfirmPriceOldAgainLogin(response : BaseResponse<String>){
    againLoginMsg.value = response.msg
}
