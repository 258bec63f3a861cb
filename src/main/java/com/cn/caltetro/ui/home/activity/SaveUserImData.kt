/*
 * Stores the whole given response in the view model's saveUserImData value.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun DeviceDetailViewModel.saveUserImData(response: BaseResponse<Any>) {
    saveUserImData.value = response
}
