/*
 * Copies the msg of a String response into againLoginMsg, replacing its current value.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun MainViewModel.userSigAgainLoginMsg(response: BaseResponse<String>) {
    againLoginMsg.value = response.msg
}
