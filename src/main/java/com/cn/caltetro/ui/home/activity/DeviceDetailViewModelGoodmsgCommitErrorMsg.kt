/*
 * Puts the msg of an untyped commit response into the view model's errorMsg value.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

suspend fun DeviceDetailViewModelgoodmsgcommitError(response: BaseResponse<Any>, viewModel: DeviceDetailViewModel) {
                viewModel.errorMsg.value = response.msg
}
