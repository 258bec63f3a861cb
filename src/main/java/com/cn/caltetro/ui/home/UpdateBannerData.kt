/*
 * Stores a whole banner response in getBannerData, replacing any earlier value rather than merging
 * into it.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.ActivityImgDataBean

internal fun HomeViewModel.updateBannerData(
    it: BaseListResponse<ActivityImgDataBean>
) {
    getBannerData.value = it
}
