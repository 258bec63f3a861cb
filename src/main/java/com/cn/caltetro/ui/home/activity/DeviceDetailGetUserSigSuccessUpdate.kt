/*
 * Stores the whole String-carrying response in the view model's getUserSigData, so its msg and
 * payload stay together.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

@Suppress("UNCHECKED_CAST")
internal class DeviceDetailGetUserSigSuccessUpdate (
  private val viewModel: DeviceDetailViewModel,
  private val response: BaseResponse<String>,
) {
  fun invoke() {
    viewModel.getUserSigData.value = response
  }
}
