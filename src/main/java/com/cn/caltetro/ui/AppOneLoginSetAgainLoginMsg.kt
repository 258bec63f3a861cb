/*
 * Copies the response's msg into the view model's againLoginMsg holder when invoked.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse

class AppOneLoginSetAgainLoginMsg(
    private val model: MainViewModel,
    private val response: BaseResponse<String>
) {
    suspend operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
