/*
 * Puts a pay-status response's message into the model's re-login prompt.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

//重新登录提示
fun setPayStatusAgainLoginMsg(model: ReleaseDeviceViewModel, response: BaseResponse<Int>) {
    model.againLoginMsg.value = response.msg
}
