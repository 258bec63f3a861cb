/*
 * Suspends on the view model's mainRepository for the area-code list matching code and returns
 * that response unchanged.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean

suspend fun SearchViewModel.fetchListByAreaCodeResponse(code: String): BaseResponse<ListByAreaCodeDataBean> {
    return mainRepository.getListByAreaCodeData(code)
}
