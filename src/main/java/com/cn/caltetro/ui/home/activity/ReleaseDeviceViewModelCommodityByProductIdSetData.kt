/*
 * Stores the whole commodity-by-product-id response, not just its msg, in the view model's
 * commodityByProductIdData each time it is invoked.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.CommodityDataBean

class ReleaseDeviceViewModelCommodityByProductIdSetData constructor(
    private  val model: ReleaseDeviceViewModel,
    private  val response: BaseResponse<CommodityDataBean>
){
    operator fun invoke() = model.commodityByProductIdData.setValue(response)
}
