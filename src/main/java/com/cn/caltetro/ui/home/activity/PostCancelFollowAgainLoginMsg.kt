/*
 * Writes the cancel-follow response message into againLoginMsg; its untyped Any data is not kept.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal fun DeviceDetailViewModel.postCancelFollowAgainLoginMsg(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
