/*
 * Copies the response's msg into the view model's errorMsg; the response body itself is never read
 * here.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

@Suppress("UNCHECKED_CAST")
internal class DeviceDetailFollowUserErrorUpdate (
  private val viewModel: DeviceDetailViewModel,
  private val response: BaseResponse<Any?>,
) {
  fun invoke() {
    viewModel.errorMsg.value = response.msg
  }
}
