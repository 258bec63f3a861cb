/*
 * Copies only the msg text of an area-code list response into the view model's againLoginMsg value
 * on invoke.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean

internal class SetAgainLoginMsgFromAreaCode(private val model: SearchViewModel, private val response: BaseResponse<ListByAreaCodeDataBean>) {

    fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
