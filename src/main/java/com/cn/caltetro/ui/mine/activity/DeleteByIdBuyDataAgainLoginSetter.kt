/*
 * Puts the message of a delete-buy-data response into the view model's againLoginMsg field,
 * replacing its earlier value.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal class DeleteByIdBuyDataAgainLoginSetter(private val model: ShopViewModel, private val response: BaseResponse<Any>) {

    fun update() {
        model.againLoginMsg.value = response.msg
    }
}
