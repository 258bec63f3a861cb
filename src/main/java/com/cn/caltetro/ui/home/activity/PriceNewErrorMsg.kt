/*
 * Copies a price response's message into the error message that other failures also use.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

//价格查询错误提示
fun setPriceNewErrorMsg(model: ReleaseDeviceViewModel, response: BaseResponse<String>) {
    model.errorMsg.value = response.msg
}
