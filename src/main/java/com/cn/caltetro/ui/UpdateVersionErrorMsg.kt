/*
 * Stores the msg of a version-check response in errorMsg and drops the rest of the response.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.EditionDataBean

internal suspend fun MainViewModel.updateVersionErrorMsg(response: BaseResponse<EditionDataBean>) {
    errorMsg.value = response.msg
}
