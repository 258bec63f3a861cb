/*
 * Suspends while mainRepository runs the one-login request for s, then returns that response
 * directly to the caller.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun DeviceDetailViewModel.requestAppOneLogin(s: String): BaseResponse<String> {
    return mainRepository.appOneLoginData(s)
}
