/*
 * Routes an untyped response's msg to the same errorMsg that postErrorMsg sets.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun postOffTheBuyErrorMsg(model: ShopViewModel, response: BaseResponse<Any>){
    model.errorMsg.value = response.msg
}
