/*
 * Stores the whole given response in the view model's saveScanData value.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun DeviceDetailViewModel.saveScanData(response: BaseResponse<Any>) {
    saveScanData.value = response
}
