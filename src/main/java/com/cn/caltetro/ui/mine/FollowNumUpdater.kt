/*
 * Stores the whole given response, not just its msg, into the model's getFollowNumData value.
 */
package com.cn.caltetro.ui.mine

import com.cn.caltetro.base.response.BaseResponse

class FollowNumUpdater(private val model: MineViewModel, private val response: BaseResponse<out Any>) {
    suspend operator fun invoke() {
        model.getFollowNumData.value = response
    }
}
