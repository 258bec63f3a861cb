/*
 * Copies a hot-product page response's msg into errorMsg, so getProductHotPageData keeps its
 * previous value.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageHotDataBean

fun getProductHotPageError(model: HomeViewModel, response: BaseResponse<PageHotDataBean>) {
    model.errorMsg.value = response.msg
}
