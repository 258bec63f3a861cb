/*
 * Suspends on the view model's repository to delete buy data by its string id, and returns that
 * response unchanged.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal class DeleteByIdBuyDataRequest(private val model: ShopViewModel, private val buyDataId: String) {

    suspend fun request(): BaseResponse<Any> {
        return model.mainRepository.deleteByIdBuyData(buyDataId)
    }
}
