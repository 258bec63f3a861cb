/*
 * Copies the message of a cancel-follow response into the view model's shared errorMsg field.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal class CancelFollowErrorMsgSetter(private val model: ShopViewModel, private val response: BaseResponse<Any>) {

    fun update() {
        model.errorMsg.value = response.msg
    }

}
