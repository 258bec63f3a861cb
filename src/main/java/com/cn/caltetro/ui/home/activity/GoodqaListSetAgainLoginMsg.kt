/*
 * Copies only the msg of a GoodQaBoardDataBean response into againLoginMsg, the same field the
 * commit variant writes, so the later call's message replaces the earlier one.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.GoodQaBoardDataBean

internal fun DeviceDetailViewModel.goodqaListSetAgainLoginMsg(response: BaseResponse<GoodQaBoardDataBean>) {
    againLoginMsg.value = response.msg
}
