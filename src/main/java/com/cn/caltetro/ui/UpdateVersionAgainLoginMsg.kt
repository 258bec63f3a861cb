/*
 * Copies the message of a version-check response into againLoginMsg, replacing any earlier value.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.EditionDataBean

internal suspend fun MainViewModel.updateVersionAgainLoginMsg(response: BaseResponse<EditionDataBean>) {
    againLoginMsg.value = response.msg
}
