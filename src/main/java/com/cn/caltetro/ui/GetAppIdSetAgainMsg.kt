/*
 * Copies the app id response's msg into againLoginMsg, shared with the login steps.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse

class GetAppIdSetAgainMsg(
    private val model: MainViewModel,
    private val response: BaseResponse<String>
) {
    suspend operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
