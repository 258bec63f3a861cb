/*
 * Copies only the response's msg into the model's errorMsg value.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

fun cancelFollowErrorMsg(
    model: DeviceDetailViewModel,
    response: BaseResponse<Any>
) {
    model.errorMsg.value = response.msg
}
