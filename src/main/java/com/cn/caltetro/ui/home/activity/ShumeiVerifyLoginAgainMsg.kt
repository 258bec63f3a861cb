/*
 * Copies the response's msg into againLoginMsg, which is separate from errorMsg.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

/**
 * 数美验证登录需重新登录消息
 */
internal fun DeviceDetailViewModel.shumeiVerifyLoginAgainMsg(it: BaseResponse<*>) {
    againLoginMsg.value = it.msg
}
