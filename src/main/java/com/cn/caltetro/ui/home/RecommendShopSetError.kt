/*
 * Copies a recommended-shop response's msg into the model's errorMsg holder when run as a suspend
 * block.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.MerchantsVo
import kotlinx.coroutines.CoroutineScope

internal class RecommendShopSetError(private val model: HomeViewModel,
                                     private val response: BaseResponse<List<MerchantsVo>>) :
    suspend (CoroutineScope) -> Unit {
    /**
     * This shares errorMsg with the page error class, so whichever runs last sets the value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.errorMsg.value = response.msg
    }
}
