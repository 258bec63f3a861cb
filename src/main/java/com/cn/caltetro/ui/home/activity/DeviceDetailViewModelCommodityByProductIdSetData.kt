/*
 * Stores the whole commodity response in commodityByProductIdData, not just its msg.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.CommodityDataBean

fun DeviceDetailViewModel.setCommodityByProductIdData(response: BaseResponse<CommodityDataBean>) {
    commodityByProductIdData.value = response
}
