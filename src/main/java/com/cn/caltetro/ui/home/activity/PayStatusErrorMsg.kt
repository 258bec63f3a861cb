/*
 * Copies a pay-status response's message into the model's shared error message.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

//支付状态错误提示
fun setPayStatusErrorMsg(model: ReleaseDeviceViewModel, response: BaseResponse<Int>) {
    model.errorMsg.value = response.msg
}
