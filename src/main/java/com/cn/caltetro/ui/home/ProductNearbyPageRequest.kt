/*
 * Packages one page fetch as a suspend block that takes a CoroutineScope and returns that page's
 * response.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageHotDataBean
import kotlinx.coroutines.CoroutineScope

internal class ProductNearbyPageRequest(private val model: HomeViewModel,
                                        private val page: String) :
    suspend (CoroutineScope) -> BaseResponse<PageHotDataBean> {
    /**
     * The repository is looked up on the model at each call, and the page string is passed through
     * unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<PageHotDataBean> {
        val mainRepository: MainRepository = model.mainRepository
        return mainRepository.getPageData(page)
    }
}
