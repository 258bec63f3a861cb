package com.cn.caltetro.ui.home.activity

/**
 * 数美验证登录
 */
internal suspend fun DeviceDetailViewModel.shumeiVerifyLoginResponse(data: String) =
    mainRepository.shumeiTestVerifyLoginData(data)
