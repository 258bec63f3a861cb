/*
 * Stores the whole untyped commit response in the view model's goodmsgCommitData value.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

suspend fun DeviceDetailViewModelgoodmsgcommit(response: BaseResponse<Any>, viewModel: DeviceDetailViewModel) {
                viewModel.goodmsgCommitData.value = response
}
