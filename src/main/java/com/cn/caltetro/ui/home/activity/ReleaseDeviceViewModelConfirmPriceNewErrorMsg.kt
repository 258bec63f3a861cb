/*
 * Copies a confirm-price-new response's msg into the view model's errorMsg, which the
 * commodity-by-product-id error path also writes.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

class ReleaseDeviceViewModelConfirmPriceNewErrorMsg constructor(
    private  val model: ReleaseDeviceViewModel,
    private  val response: BaseResponse<String>
){
    operator fun invoke() = model.errorMsg.setValue(response.msg)
}
