/*
 * Copies only the msg of a goodqa commit response into the view model's againLoginMsg and ignores
 * the response data.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal fun DeviceDetailViewModel.goodqaCommitSetAgainLoginMsg(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
