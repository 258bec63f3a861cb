/*
 * Stores a page response on the model when run as a suspend block.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageHotDataBean
import kotlinx.coroutines.CoroutineScope

internal class ProductNearbyPageSetData(private val model: HomeViewModel,
                                        private val response: BaseResponse<PageHotDataBean>) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The whole response is assigned, not just its payload, so readers of this holder also get its
     * msg.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.getProductNearbyPageData.value = response
    }
}
