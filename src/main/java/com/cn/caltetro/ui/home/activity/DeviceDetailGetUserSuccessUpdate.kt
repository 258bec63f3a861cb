/*
 * Stores the entire MyDataBean response in the view model's getUserData, replacing whatever value
 * that holder had before invoke ran.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

@Suppress("UNCHECKED_CAST")
internal class DeviceDetailGetUserSuccessUpdate (
  private val viewModel: DeviceDetailViewModel,
  private val response: BaseResponse<MyDataBean>,
) {
  fun invoke() {
    viewModel.getUserData.value = response
  }
}
