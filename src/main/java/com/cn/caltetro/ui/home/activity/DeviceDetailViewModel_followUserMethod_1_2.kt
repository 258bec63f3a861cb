package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

@Suppress("UNCHECKED_CAST")
internal class DeviceDetailViewModel_followUserMethod_1_2 (
  private val viewModel: DeviceDetailViewModel,
  private val response: BaseResponse<Any?>,
) {
  fun invokeSuspend() {
    // Only the message is forwarded; the rest of the response is dropped.
    viewModel.againLoginMsg.value = response.msg
  }
}
