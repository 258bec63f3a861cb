/*
 * Packages the recommended-shop fetch as a suspend block that takes a CoroutineScope and returns a
 * response wrapping a list of merchants.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.MerchantsVo
import kotlinx.coroutines.CoroutineScope

internal class RecommendShopRequest(private val model: HomeViewModel) :
    suspend (CoroutineScope) -> BaseResponse<List<MerchantsVo>> {
    /**
     * The repository is read from the model at each call.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<List<MerchantsVo>> {
        val mainRepository: MainRepository = model.mainRepository
        return mainRepository.getRecommendShopData()
    }
}
