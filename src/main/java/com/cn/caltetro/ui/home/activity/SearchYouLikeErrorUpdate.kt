/*
 * Writes a response's msg into errorMsg, the same field that SearchErrorUpdate also writes to.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageHotDataBean

class SearchYouLikeErrorUpdate(private val model: SearchViewModel, private val response: BaseResponse<PageHotDataBean>) {
    fun invoke() {
        model.errorMsg.value = response.msg

    }
}
