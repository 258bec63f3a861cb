/*
 * Copies the msg of a response typed to carry a nullable MyDataBean into the view model's
 * againLoginMsg; the body is ignored.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

@Suppress("UNCHECKED_CAST")
internal class DeviceDetailGetUserAgainLoginUpdate (
  private val viewModel: DeviceDetailViewModel,
  private val response: BaseResponse<MyDataBean?>,
) {
  fun invoke() {
    viewModel.againLoginMsg.value = response.msg
  }
}
