/*
 * Copies the response's msg into errorMsg; whichever of the three error setters runs last wins.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

fun DeviceDetailViewModel.setDianzanError(it: BaseResponse<Any>) {
    errorMsg.value = it.msg
}
