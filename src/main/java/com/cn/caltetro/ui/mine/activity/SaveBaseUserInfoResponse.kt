package com.cn.caltetro.ui.mine.activity

/**
 * 保存基本用户信息
 */
suspend fun UserAuthViewModel.saveBaseUserInfoResponse(
    urlStr: String
) = mainRepository.saveBaseUserInfoData(urlStr)
