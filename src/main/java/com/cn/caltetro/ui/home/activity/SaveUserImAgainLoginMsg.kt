/*
 * Stores the given response's msg in againLoginMsg, like saveScanAgainLoginMsg does.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun DeviceDetailViewModel.saveUserImAgainLoginMsg(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
