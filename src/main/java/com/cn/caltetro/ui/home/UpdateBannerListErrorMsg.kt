/*
 * Puts the msg of a SpecialSettingVo list response into errorMsg, the same field that banner
 * errors write.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.SpecialSettingVo

internal fun HomeViewModel.updateBannerListErrorMsg(
    it: BaseListResponse<SpecialSettingVo>
) {
    errorMsg.value = it.msg
}
