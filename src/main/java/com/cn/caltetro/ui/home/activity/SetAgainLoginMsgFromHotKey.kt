/*
 * Copies only the msg text of a hot key list response into the view model's againLoginMsg value on
 * invoke.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.HotKeyListDataBean

internal class SetAgainLoginMsgFromHotKey(private val model: SearchViewModel, private val response: BaseListResponse<HotKeyListDataBean>) {

    fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
