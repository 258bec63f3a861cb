/*
 * Copies the given list response's message into errorMsg, the same field that the area-code and
 * other list error handlers overwrite.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.PpInitListDataBean
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.postPpList1ErrorMsg(
    model: SearchViewModel,
    response: BaseListResponse<PpInitListDataBean>
) {
    model.errorMsg.value = response.msg
}
