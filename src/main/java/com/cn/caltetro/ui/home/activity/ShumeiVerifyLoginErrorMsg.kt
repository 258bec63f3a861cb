/*
 * Copies the response's msg into errorMsg, the same target the other error handlers use.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

/**
 * 数美验证登录失败消息
 */
internal fun DeviceDetailViewModel.shumeiVerifyLoginErrorMsg(it: BaseResponse<*>) {
    errorMsg.value = it.msg
}
