/*
 * Copies a follow-user response's message into the model's againLoginMsg when update runs.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal class FollowUserAgainLoginUpdate(private val model: ShopViewModel, private val response: BaseResponse<Any> ){

    fun update(){
        model.againLoginMsg.value = response.msg
    }

}
