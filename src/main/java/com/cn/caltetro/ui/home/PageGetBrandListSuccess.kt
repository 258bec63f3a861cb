/*
 * Stores the whole brand list response, message included and not only its list, in the view
 * model's pageGetBrandListData value.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.Brand

class PageGetBrandListSuccess(
    private val model: HomeViewModel,
    private val response: BaseListResponse<List<Brand>>
) {
    suspend operator fun invoke() {
        model.pageGetBrandListData.value = response
    }
}
