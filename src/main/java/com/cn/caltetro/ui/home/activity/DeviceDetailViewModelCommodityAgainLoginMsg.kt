/*
 * Copies a commodity response's msg into againLoginMsg, the holder the delete handlers also fill.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.CommodityDataBean

fun DeviceDetailViewModel.setCommodityAgainLoginMsg(response: BaseResponse<CommodityDataBean>) {
    againLoginMsg.value = response.msg
}
