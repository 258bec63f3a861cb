/*
 * Copies the message of a delete-by-id response into errorMsg, replacing whatever message was
 * there before.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal class DeleteByIdDataErrorSetter(private val model: ShopViewModel, private val response: BaseResponse<Any>) {

    fun update() {
        model.errorMsg.value = response.msg
    }

}
