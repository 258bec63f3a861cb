/*
 * Copies the given response's msg into the view model's againLoginMsg value.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun DeviceDetailViewModel.replayCommitAgainLoginMsg(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
