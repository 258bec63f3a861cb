/*
 * Stores the whole hot-product page response, not only its data, in getProductHotPageData.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageHotDataBean

fun getProductHotPageSuccess(model: HomeViewModel, response: BaseResponse<PageHotDataBean>) {
    model.getProductHotPageData.value = response
}
