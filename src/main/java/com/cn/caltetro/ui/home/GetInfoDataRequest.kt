/*
 * Suspending pass-through that returns mainRepository.getInfoData's wrapped response as is,
 * without inspecting it.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.GetInfoPage

suspend fun getInfoDataRequest(model: HomeViewModel): BaseResponse<GetInfoPage> =
    model.mainRepository.getInfoData()
