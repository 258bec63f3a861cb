/*
 * Puts the msg of a String response into errorMsg and drops the response body.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun MainViewModel.userSigErrorMsg(response: BaseResponse<String>) {
    errorMsg.value = response.msg
}
