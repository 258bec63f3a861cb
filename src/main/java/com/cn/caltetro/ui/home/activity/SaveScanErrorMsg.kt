/*
 * Stores the given response's msg in errorMsg, same as replayCommitErrorMsg.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun DeviceDetailViewModel.saveScanErrorMsg(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
