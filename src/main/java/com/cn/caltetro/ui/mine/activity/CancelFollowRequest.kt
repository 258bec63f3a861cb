/*
 * Suspends while the view model's repository cancels the follow for the given integer id, and
 * returns its response.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal class CancelFollowRequest(private val model: ShopViewModel, private val id: Int) {

    suspend fun request(): BaseResponse<Any> {
        return model.mainRepository.cancelFollowData(id)
    }
}
