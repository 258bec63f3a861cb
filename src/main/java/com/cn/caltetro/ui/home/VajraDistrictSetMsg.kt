/*
 * Copies a VajraDistrict list response's msg into the model's againLoginMsg holder when run as a
 * suspend block.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.VajraDistrict
import kotlinx.coroutines.CoroutineScope

internal class VajraDistrictSetMsg(private val model: HomeViewModel,
                                   private val response: BaseListResponse<List<VajraDistrict>>) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The msg comes from a BaseListResponse here, yet it lands in the same holder that the
     * BaseResponse classes write.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.againLoginMsg.value = response.msg
    }
}
