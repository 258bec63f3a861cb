/*
 * Copies a delete-message response's msg into the shared errorMsg holder.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

fun DeviceDetailViewModel.setDelMsgErrorMsg(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
