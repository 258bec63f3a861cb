/*
 * Fetches one page through mainRepository.getyoulikePageData rather than getPageData; invoke
 * suspends, so it must be called from a coroutine.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageHotDataBean

class SearchYouLikePageRequest(private val model: SearchViewModel,private val page:String) {
    suspend operator fun invoke(): BaseResponse<PageHotDataBean> {
        return model.mainRepository.getyoulikePageData(page)
    }
}
