/*
 * Wraps one suspend call that asks the view model's mainRepository for hot key data matching the
 * given keyword.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.HotKeyListDataBean

internal class FetchHotKeyList(private val model: SearchViewModel, private val keyword: String) {

    suspend fun invoke(): BaseListResponse<HotKeyListDataBean> {

        return model.mainRepository.getHotkeyData(keyword)
    }
}
