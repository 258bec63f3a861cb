/*
 * Loads the brand list through the view model's mainRepository and returns the response as
 * received, unchecked.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.Brand

class PageGetBrandListResponse(private val model: HomeViewModel) {
    suspend operator fun invoke(): BaseListResponse<List<Brand>> {
        return model.mainRepository.pageGetBrandListData()
    }
}
