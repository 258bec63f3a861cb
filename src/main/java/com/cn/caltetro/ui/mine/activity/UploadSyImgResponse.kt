/*
 * Suspends while mainRepository.uploadSyImgData handles urlStr, then returns that call's result
 * unchanged.
 */
package com.cn.caltetro.ui.mine.activity

suspend fun UserAuthViewModel.uploadSyImgResponse(
    urlStr: String
) = mainRepository.uploadSyImgData(urlStr)
