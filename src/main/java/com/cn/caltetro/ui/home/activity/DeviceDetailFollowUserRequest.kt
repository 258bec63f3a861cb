/*
 * Holds a user id and, when invoked from a coroutine, returns the repository's followUserData
 * result for that id unchanged.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

@Suppress("UNCHECKED_CAST")
internal class DeviceDetailFollowUserRequest (
  private val viewModel: DeviceDetailViewModel,
  private val userId: Int,
) {
  public suspend operator fun invoke(): BaseResponse<*> = viewModel.mainRepository.followUserData(userId)
}
