package com.cn.caltetro.ui.home.activity

/**
 * 提交返回信息
 */
internal suspend fun DeviceDetailViewModel.submitBackResponse(data: String) =
    mainRepository.submitBackData(data)
