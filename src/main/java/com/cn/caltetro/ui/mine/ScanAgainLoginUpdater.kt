/*
 * Copies the response's msg into againLoginMsg, shared with FollowNumAgainLoginUpdater, so the
 * later write wins.
 */
package com.cn.caltetro.ui.mine

import com.cn.caltetro.base.response.BaseResponse

class ScanAgainLoginUpdater(private val model: MineViewModel, private val response: BaseResponse<out Any>) {
    suspend operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
