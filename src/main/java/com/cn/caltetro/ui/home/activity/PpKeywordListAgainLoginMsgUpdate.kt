/*
 * Puts the given list response's message into againLoginMsg. postPpListAgainLoginMsg writes the
 * same field, so whichever call runs later wins.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.PpInitListDataBean
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.postPpList1AgainLoginMsg(
    model: SearchViewModel,
    response: BaseListResponse<PpInitListDataBean>
) {
    model.againLoginMsg.value = response.msg
}
