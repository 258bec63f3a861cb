/*
 * Puts the msg of an untyped commit response into the view model's againLoginMsg value.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

suspend fun DeviceDetailViewModelgoodmsgcommitAgainLogin(response: BaseResponse<Any>, viewModel: DeviceDetailViewModel) {
                viewModel.againLoginMsg.value = response.msg
}
