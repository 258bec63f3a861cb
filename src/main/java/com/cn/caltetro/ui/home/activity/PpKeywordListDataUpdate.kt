/*
 * Stores the whole list response, not just its message, in getPPData1. postPpListData fills the
 * separate getPPData field instead.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.PpInitListDataBean
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.postPpList1Data(
    model: SearchViewModel,
    response: BaseListResponse<PpInitListDataBean>
) {
    model.getPPData1.value = response
}
