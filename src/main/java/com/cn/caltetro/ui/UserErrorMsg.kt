/*
 * Puts the msg of a user-data response into errorMsg and discards its other fields.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

internal suspend fun MainViewModel.userErrorMsg(response: BaseResponse<MyDataBean>) {
    errorMsg.value = response.msg
}
