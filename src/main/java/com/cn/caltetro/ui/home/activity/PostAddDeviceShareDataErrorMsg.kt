/*
 * Puts only the message of an add-share response into errorMsg; its data is dropped.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal fun DeviceDetailViewModel.postAddDeviceShareDataErrorMsg(response: BaseResponse<String>) {
    errorMsg.value = response.msg
}
