/*
 * Stores the full String-typed confirm-price-new response, not just its msg, in the view model's
 * confirmPriceNewData.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

class ReleaseDeviceViewModelConfirmPriceNewData constructor(
    private  val model: ReleaseDeviceViewModel,
    private  val response: BaseResponse<String>
){
    operator fun invoke() = model.confirmPriceNewData.setValue(response)
}
