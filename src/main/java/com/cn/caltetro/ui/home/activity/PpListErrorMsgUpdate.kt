/*
 * Copies the list response's message into errorMsg, which the area-code and other list error
 * handlers share, and replaces the previous value.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.PpInitListDataBean
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.postPpListErrorMsg(
    model: SearchViewModel,
    response: BaseListResponse<PpInitListDataBean>
) {
    model.errorMsg.value = response.msg
}
