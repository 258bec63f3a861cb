/*
 * Returns mainRepository's delqaData response for the id unchanged; any thrown exception reaches
 * the caller.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

suspend fun DeviceDetailViewModel.requestDelqa(id: String): BaseResponse<out Any> =
    mainRepository.delqaData(id)
