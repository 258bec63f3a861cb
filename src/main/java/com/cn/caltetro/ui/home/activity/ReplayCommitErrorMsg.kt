/*
 * Stores the given response's msg in the view model's errorMsg value.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun DeviceDetailViewModel.replayCommitErrorMsg(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
