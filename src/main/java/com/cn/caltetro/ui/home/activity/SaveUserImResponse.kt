package com.cn.caltetro.ui.home.activity

/**
 * 保存用户IM信息
 */
internal suspend fun DeviceDetailViewModel.saveUserImResponse(data: String) =
    mainRepository.saveUserImData(data)
