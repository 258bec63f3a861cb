/*
 * Stores a SpecialSettingVo list response in pageGetListData, overwriting whatever value it held
 * before.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.SpecialSettingVo

internal fun HomeViewModel.updateBannerListData(
    it: BaseListResponse<SpecialSettingVo>
) {
    pageGetListData.value = it
}
