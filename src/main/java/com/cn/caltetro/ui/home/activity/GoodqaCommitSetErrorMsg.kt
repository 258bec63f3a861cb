/*
 * Copies only the msg of a goodqa commit response into the view model's shared errorMsg.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal fun DeviceDetailViewModel.goodqaCommitSetErrorMsg(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
