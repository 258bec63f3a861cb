/*
 * Stores the whole list response in getPPData and leaves getPPData1, which postPpList1Data fills,
 * untouched.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.PpInitListDataBean
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.postPpListData(
    model: SearchViewModel,
    response: BaseListResponse<PpInitListDataBean>
) {
    model.getPPData.value = response
}
