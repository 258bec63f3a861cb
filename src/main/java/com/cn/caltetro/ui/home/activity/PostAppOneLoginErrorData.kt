/*
 * Stores the one-login response whole in loginCodeErrorData, rather than only its message.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal fun DeviceDetailViewModel.postAppOneLoginErrorData(response: BaseResponse<String>) {
    loginCodeErrorData.value = response
}
