/*
 * Copies the msg of a commodity-by-product-id response into the view model's errorMsg, the same
 * field the confirm-price-new error path writes.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.CommodityDataBean

class ReleaseDeviceViewModelCommodityByProductIdErrorMsg constructor(
    private  val model: ReleaseDeviceViewModel,
    private  val response: BaseResponse<CommodityDataBean>
){
    operator fun invoke() = model.errorMsg.setValue(response.msg)
}
