/*
 * Copies a recommended-shop response's msg into the model's againLoginMsg holder when run as a
 * suspend block.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.MerchantsVo
import kotlinx.coroutines.CoroutineScope

internal class RecommendShopSetMsg(private val model: HomeViewModel,
                                   private val response: BaseResponse<List<MerchantsVo>>) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The other SetMsg classes write this same holder, so their messages overwrite each other.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.againLoginMsg.value = response.msg
    }
}
