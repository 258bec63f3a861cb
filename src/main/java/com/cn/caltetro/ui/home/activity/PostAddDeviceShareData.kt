/*
 * Stores the whole add-share response in addDeviceShareData, keeping its data and message
 * together.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal fun DeviceDetailViewModel.postAddDeviceShareData(response: BaseResponse<String>) {
    addDeviceShareData.value = response
}
