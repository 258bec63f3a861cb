/*
 * Suspending pass-through that forwards areaCode to mainRepository.getProductHotPageData and
 * returns its response unchecked.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageHotDataBean

suspend fun getProductHotPageRequest(model: HomeViewModel, areaCode: String): BaseResponse<PageHotDataBean> =
    model.mainRepository.getProductHotPageData(areaCode)
