/*
 * Writes only the response msg into errorMsg, the same field the goodqa commit handler writes, so
 * the last message written is kept.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.GoodQaBoardDataBean

internal fun DeviceDetailViewModel.goodqaListSetErrorMsg(response: BaseResponse<GoodQaBoardDataBean>) {
    errorMsg.value = response.msg
}
