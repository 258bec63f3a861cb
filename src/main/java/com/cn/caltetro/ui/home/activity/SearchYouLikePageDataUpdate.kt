/*
 * Stores the whole response in getYouLikePageData, which is kept apart from the getPageData field
 * that SearchPageDataUpdate fills.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageHotDataBean

class SearchYouLikePageDataUpdate(private val model: SearchViewModel, private val response: BaseResponse<PageHotDataBean>) {
    fun invoke() {
        model.getYouLikePageData.value = response

    }
}
