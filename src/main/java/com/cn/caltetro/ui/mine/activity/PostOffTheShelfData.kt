/*
 * Publishes the whole off-the-shelf response, msg included, to offTheShelfData.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun postOffTheShelfData(model: ShopViewModel, response: BaseResponse<Any>){
    model.offTheShelfData.value = response
}
