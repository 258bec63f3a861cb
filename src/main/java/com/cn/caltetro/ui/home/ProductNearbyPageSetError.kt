/*
 * Copies a page response's msg into the model's errorMsg holder when run as a suspend block.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageHotDataBean
import kotlinx.coroutines.CoroutineScope

internal class ProductNearbyPageSetError(private val model: HomeViewModel,
                                         private val response: BaseResponse<PageHotDataBean>) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The recommended-shop error class also writes errorMsg, so either one can set it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.errorMsg.value = response.msg
    }
}
