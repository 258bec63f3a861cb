/*
 * Copies the customer tel response's msg into errorMsg, shared with the app id step.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse

class GetCustomerTelSetErrorMsg(
    private val model: MainViewModel,
    private val response: BaseResponse<String>
) {
    suspend operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
