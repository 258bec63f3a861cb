package com.cn.caltetro.ui.mine.activity

/**
 * 保存用户信息
 */
suspend fun UserAuthViewModel.saveUserInfoResponse(
    urlStr: String
) = mainRepository.saveUserInfoData(urlStr)
