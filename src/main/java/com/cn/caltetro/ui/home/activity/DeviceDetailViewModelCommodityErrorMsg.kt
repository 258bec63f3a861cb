/*
 * Copies a commodity response's msg into errorMsg, which setDelMsgErrorMsg also writes.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.CommodityDataBean

fun DeviceDetailViewModel.setCommodityErrorMsg(response: BaseResponse<CommodityDataBean>) {
    errorMsg.value = response.msg
}
