/*
 * Copies only the msg text of a hot key list response into the view model's errorMsg value.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.HotKeyListDataBean

internal class SetErrorMsgFromHotKey(private val model: SearchViewModel, private val response: BaseListResponse<HotKeyListDataBean>) {

    fun invoke() {
        model.errorMsg.value = response.msg
    }
}
