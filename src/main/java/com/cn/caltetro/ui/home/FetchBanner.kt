/*
 * Suspends while mainRepository.getBannerData fetches the list for _type, then hands that response
 * back to the caller unchanged.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.ActivityImgDataBean

internal suspend fun HomeViewModel.fetchBanner(
    _type: String
): BaseListResponse<ActivityImgDataBean> {
    return mainRepository.getBannerData(_type)
}
