/*
 * Stores the full response in the submitBackData property, which has the same name as this
 * function.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

/**
 * 提交返回信息
 */
internal fun DeviceDetailViewModel.submitBackData(it: BaseResponse<Any>) {
    submitBackData.value = it
}
