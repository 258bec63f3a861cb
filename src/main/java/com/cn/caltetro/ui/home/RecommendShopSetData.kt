/*
 * Stores a recommended-shop response on the model when run as a suspend block.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.MerchantsVo
import kotlinx.coroutines.CoroutineScope

internal class RecommendShopSetData(private val model: HomeViewModel,
                                    private val response: BaseResponse<List<MerchantsVo>>) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The whole response is assigned, so its msg travels with the merchant list.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.getRecommendShopData.value = response
    }
}
