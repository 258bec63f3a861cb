/*
 * Puts a price response's message into the model's re-login prompt.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

//重新登录提示
fun setPriceNewAgainLoginMsg(model: ReleaseDeviceViewModel, response: BaseResponse<String>) {
    model.againLoginMsg.value = response.msg
}
