/*
 * Copies the given response's msg into the model's errorMsg, the same field
 * FollowNumErrorMsgUpdater and ScanErrorMsgUpdater write.
 */
package com.cn.caltetro.ui.mine

import com.cn.caltetro.base.response.BaseResponse

class FansNumErrorMsgUpdater(private val model: MineViewModel, private val response: BaseResponse<out Any>) {
    suspend operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
