/*
 * Copies the customer tel response's msg into againLoginMsg, shared with the other steps.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse

class GetCustomerTelSetAgainMsg(
    private val model: MainViewModel,
    private val response: BaseResponse<String>
) {
    suspend operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
