/*
 * Copies a delqa response's msg into againLoginMsg, shared with other handlers.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

fun DeviceDetailViewModel.setDelqaAgainLoginMsg(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
