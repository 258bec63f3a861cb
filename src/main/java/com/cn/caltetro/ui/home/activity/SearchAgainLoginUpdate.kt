/*
 * Puts the msg of a page-data response into the view model's againLoginMsg when invoke runs, and
 * keeps nothing else from the response.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageHotDataBean

class SearchAgainLoginUpdate(private val model: SearchViewModel, private val response: BaseResponse<PageHotDataBean>) {
    fun invoke() {
        model.againLoginMsg.value = response.msg

    }
}
