package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

@Suppress("UNCHECKED_CAST")
internal class DeviceDetailViewModel_getUserMethod_1_2 (
  private val viewModel: DeviceDetailViewModel,
  private val response: BaseResponse<MyDataBean?>,
) {
  fun invokeSuspend() {
    // Copies only msg into againLoginMsg; the MyDataBean payload is discarded here.
    viewModel.againLoginMsg.value = response.msg
  }
}
