/*
 * Writes the one-login response message into againLoginMsg, the same holder the add-share path
 * uses.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal fun DeviceDetailViewModel.postAppOneLoginAgainLoginMsg(response: BaseResponse<String>) {
    againLoginMsg.value = response.msg
}
