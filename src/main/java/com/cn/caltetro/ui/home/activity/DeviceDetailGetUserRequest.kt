/*
 * The operator invoke suspends while the view model's repository fetches user data, then returns
 * that BaseResponse<MyDataBean> unchanged to the caller.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

@Suppress("UNCHECKED_CAST")
internal class DeviceDetailGetUserRequest (
  private val viewModel: DeviceDetailViewModel,
) {
  public suspend operator fun invoke(): BaseResponse<MyDataBean> = viewModel.mainRepository.getUserData()
}
