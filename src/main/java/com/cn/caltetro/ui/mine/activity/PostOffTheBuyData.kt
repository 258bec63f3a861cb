/*
 * Publishes the whole off-the-buy response, not just its msg, to offTheBuyData.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun postOffTheBuyData(model: ShopViewModel, response: BaseResponse<Any>){
    model.offTheBuyData.value = response
}
