/*
 * Writes the given response's msg into the model's againLoginMsg, the same field
 * ScanAgainLoginUpdater sets.
 */
package com.cn.caltetro.ui.mine

import com.cn.caltetro.base.response.BaseResponse

class FollowNumAgainLoginUpdater(private val model: MineViewModel, private val response: BaseResponse<out Any>) {
    suspend operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
