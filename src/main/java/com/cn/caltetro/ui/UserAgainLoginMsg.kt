/*
 * Copies the msg of a user-data response into againLoginMsg, overwriting the previous value.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

internal suspend fun MainViewModel.userAgainLoginMsg(response: BaseResponse<MyDataBean>) {
    againLoginMsg.value = response.msg
}
