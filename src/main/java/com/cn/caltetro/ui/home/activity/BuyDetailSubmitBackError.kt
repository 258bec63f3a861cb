/*
 * Publishes a failed response's message through the view model's error holder for observers to
 * display.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

suspend fun buyDetailSubmitBackError(model: BuyDetailViewModel, it: BaseResponse<Any>) {
    model.errorMsg.value = it.msg
}
