/*
 * Sends a follow request for one user id through mainRepository; request suspends, so call it from
 * a coroutine.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal class FollowUserRequest(private val model: ShopViewModel, private val userId: Int ){

    suspend fun request(): BaseResponse<Any> {

        return model.mainRepository.followUserData(userId)

    }
}
