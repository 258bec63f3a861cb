/*
 * Stores the whole page-data response, not just its msg, in the view model's getPageData when
 * invoke runs.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageHotDataBean

class SearchPageDataUpdate(private val model: SearchViewModel, private val response: BaseResponse<PageHotDataBean>) {
    fun invoke() {
        model.getPageData.value = response

    }
}
