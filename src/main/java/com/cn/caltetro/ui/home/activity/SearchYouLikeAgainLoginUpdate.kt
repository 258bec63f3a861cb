/*
 * Writes a response's msg into againLoginMsg, the same field that SearchAgainLoginUpdate writes
 * to.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageHotDataBean

class SearchYouLikeAgainLoginUpdate(private val model: SearchViewModel, private val response: BaseResponse<PageHotDataBean>) {
    fun invoke() {
        model.againLoginMsg.value = response.msg

    }
}
