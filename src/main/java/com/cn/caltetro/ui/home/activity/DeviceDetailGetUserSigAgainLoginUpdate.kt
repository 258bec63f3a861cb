/*
 * Copies the msg of a nullable-String response into the view model's againLoginMsg, leaving the
 * string payload itself unread.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

@Suppress("UNCHECKED_CAST")
internal class DeviceDetailGetUserSigAgainLoginUpdate (
  private val viewModel: DeviceDetailViewModel,
  private val response: BaseResponse<String?>,
) {
  fun invoke() {
    viewModel.againLoginMsg.value = response.msg
  }
}
