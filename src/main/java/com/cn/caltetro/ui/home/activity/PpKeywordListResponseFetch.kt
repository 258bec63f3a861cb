/*
 * Suspends on mainRepository.getPinpaiDataNew with the key and returns its list response.
 * fetchPpListResponse calls getPinpaiDataNew2 instead.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.PpInitListDataBean

suspend fun SearchViewModel.fetchPpList1Response(key: String): BaseListResponse<PpInitListDataBean> {
    return mainRepository.getPinpaiDataNew(key)
}
