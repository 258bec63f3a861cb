/*
 * Puts the msg of a SpecialSettingVo list response into againLoginMsg, which the banner and info
 * updates also write.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.SpecialSettingVo

internal fun HomeViewModel.updateBannerListLoginMsg(
    it: BaseListResponse<SpecialSettingVo>
) {
    againLoginMsg.value = it.msg
}
