/*
 * Stores the given response's msg in againLoginMsg, as replayCommitAgainLoginMsg does.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun DeviceDetailViewModel.saveScanAgainLoginMsg(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
