/*
 * Copies a brand list response's message into the view model's errorMsg, the same field the vajra
 * district handler writes.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.Brand

class PageGetBrandListErrorMsg(
    private val model: HomeViewModel,
    private val response: BaseListResponse<List<Brand>>
) {
    suspend operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
