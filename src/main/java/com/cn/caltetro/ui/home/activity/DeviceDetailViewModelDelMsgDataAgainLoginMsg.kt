/*
 * Copies a delete-message response's msg into the shared againLoginMsg holder.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

fun DeviceDetailViewModel.setDelMsgAgainLoginMsg(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
