/*
 * Suspends while the view model's repository fetches the old price, and returns that BaseResponse
 * unchanged.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

//获取价格
internal class ReleaseDeviceViewModelGetPriceOldResponse(private val model: ReleaseDeviceViewModel) {
    suspend operator fun invoke(): BaseResponse<String> {
        return model.mainRepository.getPriceOldData()
    }
}
