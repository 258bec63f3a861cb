/*
 * Stores a finished old-price response in the view model's getPriceOldData, replacing any earlier
 * value.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal class ReleaseDeviceViewModelGetPriceOldSetData(private val model: ReleaseDeviceViewModel,private val response:BaseResponse<String>) {
    operator fun invoke() {
        model.getPriceOldData.value=response
    }
}
