/*
 * Stores the whole response, not just its msg, in the model's collectionDeleteDetailsData value.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

fun collectionDeleteDetailsSuccess(
    model: DeviceDetailViewModel,
    response: BaseResponse<Any>
) {
    model.collectionDeleteDetailsData.value = response
}
