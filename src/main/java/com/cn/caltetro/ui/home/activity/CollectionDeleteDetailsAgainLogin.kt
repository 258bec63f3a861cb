/*
 * Copies only the response's msg into the model's againLoginMsg value, not into errorMsg.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

fun collectionDeleteDetailsAgainLogin(
    model: DeviceDetailViewModel,
    response: BaseResponse<Any>
) {
    model.againLoginMsg.value = response.msg
}
