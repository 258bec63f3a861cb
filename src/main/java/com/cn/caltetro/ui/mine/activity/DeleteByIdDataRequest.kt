/*
 * Suspends on the view model's repository to delete data by its integer id, and returns the
 * response unchanged.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal class DeleteByIdDataRequest(private val model: ShopViewModel, private val id: Int) {

    suspend fun request(): BaseResponse<Any> {
        return model.mainRepository.deleteByIdData(id)
    }
}
