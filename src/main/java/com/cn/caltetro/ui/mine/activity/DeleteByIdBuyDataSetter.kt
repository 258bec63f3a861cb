/*
 * Stores the whole delete-buy-data response, not just its msg, in the view model's
 * deleteByIdBuyData field.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal class DeleteByIdBuyDataSetter(private val model: ShopViewModel, private val response: BaseResponse<Any>) {

    fun update() {
        model.deleteByIdBuyData.value = response
    }
}
