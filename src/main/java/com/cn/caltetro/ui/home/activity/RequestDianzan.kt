/*
 * Returns mainRepository's dianzanData response for the id unchanged; any thrown exception reaches
 * the caller.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

suspend fun DeviceDetailViewModel.requestDianzan(id: String): BaseResponse<out Any> =
    mainRepository.dianzanData(id)
