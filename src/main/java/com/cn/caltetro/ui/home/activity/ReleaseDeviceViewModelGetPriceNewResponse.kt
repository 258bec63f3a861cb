/*
 * Suspends while the view model's repository fetches the new price, and returns that BaseResponse
 * unchanged.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

//获取价格
internal class ReleaseDeviceViewModelGetPriceNewResponse(private val model: ReleaseDeviceViewModel) {
    suspend operator fun invoke(): BaseResponse<String> {
        return model.mainRepository.getPriceNewData()
    }
}
