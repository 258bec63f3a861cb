/*
 * Writes the response's msg into errorMsg, replacing whatever the fans or scan error updaters last
 * stored there.
 */
package com.cn.caltetro.ui.mine

import com.cn.caltetro.base.response.BaseResponse

class FollowNumErrorMsgUpdater(private val model: MineViewModel, private val response: BaseResponse<out Any>) {
    suspend operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
