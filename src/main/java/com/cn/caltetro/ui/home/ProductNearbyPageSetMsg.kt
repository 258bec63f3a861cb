/*
 * Copies a page response's msg into the model's againLoginMsg holder when run as a suspend block.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageHotDataBean
import kotlinx.coroutines.CoroutineScope

internal class ProductNearbyPageSetMsg(private val model: HomeViewModel,
                                       private val response: BaseResponse<PageHotDataBean>) :
    suspend (CoroutineScope) -> Unit {
    /**
     * This reads the same msg field as the error class but writes a different target on the model,
     * which keeps the two outcomes apart.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.againLoginMsg.value = response.msg
    }
}
