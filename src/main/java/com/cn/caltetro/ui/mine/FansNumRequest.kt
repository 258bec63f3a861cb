/*
 * Fetches fans-number data through the model's mainRepository and returns the response unchanged
 * to the caller.
 */
package com.cn.caltetro.ui.mine

import com.cn.caltetro.base.response.BaseResponse

class FansNumRequest(private val model: MineViewModel) {
    suspend operator fun invoke(): BaseResponse<out Any> {
        return model.mainRepository.getFansNumData()
    }
}
