/*
 * Writes the message of a delete-buy-data response into errorMsg, the field the other error
 * setters here also write.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal class DeleteByIdBuyDataErrorSetter(private val model: ShopViewModel, private val response: BaseResponse<Any>) {

    fun update() {
        model.errorMsg.value = response.msg
    }

}
