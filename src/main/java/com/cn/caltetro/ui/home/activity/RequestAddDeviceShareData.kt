/*
 * Suspends while mainRepository adds a device share for s, then returns that response unchanged to
 * the caller.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun DeviceDetailViewModel.requestAddDeviceShareData(s: String): BaseResponse<String> {
    return mainRepository.addDeviceShareData(s)
}
