/*
 * Returns mainRepository's device status response as is; must be called from a coroutine.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

// 请求设备状态
internal suspend fun ReleaseDeviceViewModel.fetchDeviceStatus():BaseResponse<String>{
    return mainRepository.getDeviceStatusData()
}
