/*
 * Hands the device status message to againLoginMsg, the same field the price path uses.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal fun ReleaseDeviceViewModel.postDeviceStatusAgainLogin(response: BaseResponse<String>){
    againLoginMsg.value = response.msg
}
