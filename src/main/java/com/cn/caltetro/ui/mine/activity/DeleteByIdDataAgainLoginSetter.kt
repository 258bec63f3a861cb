/*
 * Copies the message of a delete-by-id response into againLoginMsg, the same field the buy-data
 * setter writes.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal class DeleteByIdDataAgainLoginSetter(private val model: ShopViewModel, private val response: BaseResponse<Any>) {

    fun update() {
        model.againLoginMsg.value = response.msg
    }
}
