/*
 * Copies the response's msg text into the view model's errorMsg value.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

/**
 * 保存用户IM信息失败消息
 */
internal fun DeviceDetailViewModel.saveUserImErrorMsg(it: BaseResponse<*>) {
    errorMsg.value = it.msg
}
