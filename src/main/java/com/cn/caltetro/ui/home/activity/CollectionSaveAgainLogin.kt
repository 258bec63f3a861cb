/*
 * Copies only the response's msg into againLoginMsg, the same value the delete path's handler
 * sets.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

fun collectionSaveAgainLogin(
    model: DeviceDetailViewModel,
    response: BaseResponse<Any>
) {
    model.againLoginMsg.value = response.msg
}
