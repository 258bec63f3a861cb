package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

@Suppress("UNCHECKED_CAST")
internal class DeviceDetailViewModel_getUserMethod_1_1 (
  private val viewModel: DeviceDetailViewModel,
  private val response: BaseResponse<MyDataBean>,
) {
  fun invokeSuspend() {
    // Stores the full response; a null MyDataBean payload passes through unchanged.
    viewModel.getUserData.value = response
  }
}
