/*
 * Copies the response message into the view model's re-login holder for its observers.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

suspend fun buyDetailSubmitBackAgainLogin(model: BuyDetailViewModel, it: BaseResponse<Any>) {
    model.againLoginMsg.value = it.msg
}
