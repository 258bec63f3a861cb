/*
 * Puts the given list response's message into againLoginMsg. postPpList1AgainLoginMsg writes the
 * same field, so the later call replaces the earlier one.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.PpInitListDataBean
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.postPpListAgainLoginMsg(
    model: SearchViewModel,
    response: BaseListResponse<PpInitListDataBean>
) {
    model.againLoginMsg.value = response.msg
}
