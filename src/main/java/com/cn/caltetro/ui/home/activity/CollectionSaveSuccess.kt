/*
 * Stores the whole response in collectionSaveData, so its other fields stay available beside msg.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

fun collectionSaveSuccess(
    model: DeviceDetailViewModel,
    response: BaseResponse<Any>
) {
    model.collectionSaveData.value = response
}
