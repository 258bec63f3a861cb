/*
 * Passes the repository's user sig response through without inspecting it.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun fetchUserSigData(model: ShopViewModel): BaseResponse<String> = model.mainRepository.getUserSigData()
