/*
 * Copies the msg of a nullable-MyDataBean response into the view model's errorMsg; the MyDataBean
 * payload itself is never read.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

@Suppress("UNCHECKED_CAST")
internal class DeviceDetailGetUserErrorUpdate (
  private val viewModel: DeviceDetailViewModel,
  private val response: BaseResponse<MyDataBean?>,
) {
  fun invoke() {
    viewModel.errorMsg.value = response.msg
  }
}
