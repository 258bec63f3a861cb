/*
 * Stores the whole follow-user response, not just its msg, in the view model's followUserData when
 * invoke runs.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

@Suppress("UNCHECKED_CAST")
internal class DeviceDetailFollowUserSuccessUpdate (
  private val viewModel: DeviceDetailViewModel,
  private val response: BaseResponse<Any>,
) {
  fun invoke() {
    viewModel.followUserData.value = response
  }
}
