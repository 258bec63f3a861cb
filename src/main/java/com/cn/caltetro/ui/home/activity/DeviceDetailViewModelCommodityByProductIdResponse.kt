/*
 * Must be called from a coroutine; returns mainRepository.commodityByProductIdData(vod) unchanged
 * for the caller to pass on.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.CommodityDataBean

suspend fun DeviceDetailViewModel.commodityByProductIdResponse(vod: String): BaseResponse<CommodityDataBean> {
    return mainRepository.commodityByProductIdData(vod)
}
