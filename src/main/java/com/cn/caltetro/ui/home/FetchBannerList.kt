/*
 * Suspends on mainRepository.pageGetListData, which takes no arguments, and returns its list
 * response as it is.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.SpecialSettingVo

internal suspend fun HomeViewModel.fetchBannerList(): BaseListResponse<SpecialSettingVo> {
    return mainRepository.pageGetListData()
}
