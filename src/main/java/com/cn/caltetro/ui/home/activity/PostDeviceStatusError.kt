/*
 * Device status failures write to the same errorMsg as price confirmation failures, so one
 * observer of it sees both.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

/**
 * 设备状态Error
 */
internal fun ReleaseDeviceViewModel.postDeviceStatusError(response: BaseResponse<String>){
    errorMsg.value = response.msg
}
