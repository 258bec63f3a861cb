/*
 * Copies the app id response's msg into the view model's errorMsg holder.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse

class GetAppIdSetErrorMsg(
    private val model: MainViewModel,
    private val response: BaseResponse<String>
) {
    suspend operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
