/*
 * Copies the msg of a follow-user response into the view model's againLoginMsg when invoke runs,
 * ignoring the response body.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

@Suppress("UNCHECKED_CAST")
internal class DeviceDetailFollowUserAgainLoginUpdate (
  private val viewModel: DeviceDetailViewModel,
  private val response: BaseResponse<Any?>,
) {
  fun invoke() {
    viewModel.againLoginMsg.value = response.msg
  }
}
