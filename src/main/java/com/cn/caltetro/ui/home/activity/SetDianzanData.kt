/*
 * Stores the whole response, msg included, in dianzanData rather than extracting a part.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

fun DeviceDetailViewModel.setDianzanData(it: BaseResponse<Any>) {
    dianzanData.value = it
}
