/*
 * Returns the repository's off-the-buy response for the given id, unchanged.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun fetchOffTheBuyData(model: ShopViewModel,id: String): BaseResponse<Any> = model.mainRepository.offTheBuyData(id)
