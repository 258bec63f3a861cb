/*
 * Copies the response's msg into againLoginMsg, as the shumei verify handler also does.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

/**
 * 提交返回信息需重新登录消息
 */
internal fun DeviceDetailViewModel.submitBackAgainLoginMsg(it: BaseResponse<*>) {
    againLoginMsg.value = it.msg
}
