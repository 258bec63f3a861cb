/*
 * Publishes the whole login-code response to the view model's loginCodeData holder when invoked.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse

class AppOneLoginSetLoginCode(
    private val model: MainViewModel,
    private val response: BaseResponse<String>
) {
    suspend operator fun invoke() {
        model.loginCodeData.value = response
    }
}
