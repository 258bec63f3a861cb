/*
 * Copies a follow-user response's message into the model's errorMsg when update runs.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal class FollowUserErrorUpdate(private val model: ShopViewModel, private val response: BaseResponse<Any> ){

    fun update(){
        model.errorMsg.value = response.msg
    }

}
