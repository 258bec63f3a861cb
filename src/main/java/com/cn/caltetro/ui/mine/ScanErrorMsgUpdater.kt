/*
 * Copies the response's msg into errorMsg; each invoke replaces any message already stored there.
 */
package com.cn.caltetro.ui.mine

import com.cn.caltetro.base.response.BaseResponse

class ScanErrorMsgUpdater(private val model: MineViewModel, private val response: BaseResponse<out Any>) {
    suspend operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
