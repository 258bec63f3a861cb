/*
 * Puts the msg of a page-data response into the view model's errorMsg each time invoke runs.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageHotDataBean

class SearchErrorUpdate(private val model: SearchViewModel,private val response: BaseResponse<PageHotDataBean>) {
    fun invoke() {
        model.errorMsg.value = response.msg

    }
}
