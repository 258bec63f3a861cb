/*
 * Puts a brand list response's message into the view model's againLoginMsg, a separate field from
 * the errorMsg that PageGetBrandListErrorMsg sets.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.Brand

class PageGetBrandListAgainLogin(
    private val model: HomeViewModel,
    private val response: BaseListResponse<List<Brand>>
) {
    suspend operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
