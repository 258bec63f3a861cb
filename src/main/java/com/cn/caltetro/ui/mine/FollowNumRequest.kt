/*
 * Suspends on mainRepository.getFollowNumData() and hands back its response without inspecting or
 * transforming it.
 */
package com.cn.caltetro.ui.mine

import com.cn.caltetro.base.response.BaseResponse

class FollowNumRequest(private val model: MineViewModel) {
    suspend operator fun invoke(): BaseResponse<out Any> {
        return model.mainRepository.getFollowNumData()
    }
}
