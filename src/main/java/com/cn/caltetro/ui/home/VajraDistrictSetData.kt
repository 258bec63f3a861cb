/*
 * Stores a list-style response of VajraDistrict items on the model when run as a suspend block.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.VajraDistrict
import kotlinx.coroutines.CoroutineScope

internal class VajraDistrictSetData(private val model: HomeViewModel,
                                    private val response: BaseListResponse<List<VajraDistrict>>) :
    suspend (CoroutineScope) -> Unit {
    /**
     * This holder takes a BaseListResponse rather than a BaseResponse, so its type differs from
     * the page and shop holders.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.getVajraDistrictListData.value = response
    }
}
