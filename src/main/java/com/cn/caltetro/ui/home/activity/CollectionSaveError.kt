/*
 * Copies only the response's msg into the model's errorMsg value, which the other error handlers
 * also set.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

fun collectionSaveError(
    model: DeviceDetailViewModel,
    response: BaseResponse<Any>
) {
    model.errorMsg.value = response.msg
}
