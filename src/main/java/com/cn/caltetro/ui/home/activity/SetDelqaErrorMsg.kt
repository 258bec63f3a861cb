/*
 * Copies the response's msg into errorMsg, a field three setters share, so the latest wins.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

fun DeviceDetailViewModel.setDelqaErrorMsg(it: BaseResponse<Any>) {
    errorMsg.value = it.msg
}
