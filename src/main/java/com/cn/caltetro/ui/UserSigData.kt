/*
 * Publishes the full String response through getUserSigData, not only its message.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun MainViewModel.userSigData(response: BaseResponse<String>) {
    getUserSigData.value = response
}
