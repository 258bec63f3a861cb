/*
 * Copies a confirm-price-new response's msg into againLoginMsg, the same field the
 * commodity-by-product-id path writes.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

class ReleaseDeviceViewModelConfirmPriceNewAgainLogin constructor(
    private  val model: ReleaseDeviceViewModel,
    private  val response: BaseResponse<String>
){
    operator fun invoke() = model.againLoginMsg.setValue(response.msg)
}
