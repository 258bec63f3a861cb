/*
 * Stores the whole hot key list response as the value of the view model's getHotKeyListData field
 * when invoked.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.HotKeyListDataBean

internal class SetHotKeyListData(private val model: SearchViewModel, private val response: BaseListResponse<HotKeyListDataBean>) {

    fun invoke() {
        model.getHotKeyListData.value = response
    }
}
