/*
 * Stores the whole device status response, not just its message, in getDeviceStatusData.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal fun ReleaseDeviceViewModel.postDeviceStatus(response: BaseResponse<String>){
    getDeviceStatusData.value = response
}
