/*
 * Stores the whole follow-user response in the model's followUserData when update runs.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal class FollowUserSuccessUpdate(private val model: ShopViewModel, private val response: BaseResponse<Any> ){

    fun update(){
        model.followUserData.value = response
    }

}
