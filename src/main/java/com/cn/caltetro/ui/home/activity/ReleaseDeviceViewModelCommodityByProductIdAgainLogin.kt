/*
 * Copies the msg of a commodity-by-product-id response into the view model's againLoginMsg each
 * time the instance is invoked.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.CommodityDataBean

class ReleaseDeviceViewModelCommodityByProductIdAgainLogin constructor(
    private  val model: ReleaseDeviceViewModel,
    private  val response: BaseResponse<CommodityDataBean>
){
    operator fun invoke() = model.againLoginMsg.setValue(response.msg)
}
