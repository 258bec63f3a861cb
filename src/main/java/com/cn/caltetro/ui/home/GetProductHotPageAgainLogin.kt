/*
 * Copies a hot-product page response's msg into againLoginMsg, leaving getProductHotPageData
 * unchanged.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageHotDataBean

fun getProductHotPageAgainLogin(model: HomeViewModel, response: BaseResponse<PageHotDataBean>) {
    model.againLoginMsg.value = response.msg
}
