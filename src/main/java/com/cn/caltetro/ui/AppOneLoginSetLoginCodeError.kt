/*
 * Publishes the whole login-code error response into the view model's loginCodeErrorData holder.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse

class AppOneLoginSetLoginCodeError(
    private val model: MainViewModel,
    private val response: BaseResponse<String>
) {
    suspend operator fun invoke() {
        model.loginCodeErrorData.value = response
    }
}
