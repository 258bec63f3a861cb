/*
 * Suspends on mainRepository.getPinpaiDataNew2 with the key and returns its list response without
 * checking or changing it.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.PpInitListDataBean

suspend fun SearchViewModel.fetchPpListResponse(key: String): BaseListResponse<PpInitListDataBean> {
    return mainRepository.getPinpaiDataNew2(key)
}
