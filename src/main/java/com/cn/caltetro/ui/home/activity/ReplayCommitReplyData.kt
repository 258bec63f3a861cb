/*
 * Stores the whole given response, not just its msg, in replyCommitData.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun DeviceDetailViewModel.replayCommitReplyData(response: BaseResponse<Any>) {
    replyCommitData.value = response
}
