/*
 * Stores the whole response object, not only its msg, in shumeiTestVerifyLoginData.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

/**
 * 数美验证登录数据
 */
internal fun DeviceDetailViewModel.shumeiVerifyLoginData(it: BaseResponse<Any>) {
    shumeiTestVerifyLoginData.value = it
}
