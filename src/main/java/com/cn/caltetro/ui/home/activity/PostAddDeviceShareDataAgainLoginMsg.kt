/*
 * Copies only the message of an add-share response into againLoginMsg, dropping its data.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal fun DeviceDetailViewModel.postAddDeviceShareDataAgainLoginMsg(response: BaseResponse<String>) {
    againLoginMsg.value = response.msg
}
