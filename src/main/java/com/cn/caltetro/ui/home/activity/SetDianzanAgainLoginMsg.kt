/*
 * Copies the response's msg into againLoginMsg, the same field setAgainLoginMsg writes.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

fun DeviceDetailViewModel.setDianzanAgainLoginMsg(it: BaseResponse<Any>) {
    againLoginMsg.value = it.msg
}
