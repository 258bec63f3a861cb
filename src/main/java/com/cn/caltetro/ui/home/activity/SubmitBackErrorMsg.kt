/*
 * Copies the response's msg into errorMsg, replacing whatever error message it held before.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

/**
 * 提交返回信息失败消息
 */
internal fun DeviceDetailViewModel.submitBackErrorMsg(it: BaseResponse<*>) {
    errorMsg.value = it.msg
}
