/*
 * Copies the msg of a user-signature response into the view model's errorMsg value and drops the
 * response body.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

suspend fun DeviceDetailViewModelgetUserSig(response: BaseResponse<String>, viewModel: DeviceDetailViewModel) {
        viewModel.errorMsg.value = response.msg
}
