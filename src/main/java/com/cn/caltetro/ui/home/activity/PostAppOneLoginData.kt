/*
 * Stores the full one-login response, unchanged, in loginCodeData for later reading.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal fun DeviceDetailViewModel.postAppOneLoginData(response: BaseResponse<String>) {
    loginCodeData.value = response
}
