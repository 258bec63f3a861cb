/*
 * Copies a banner response's msg into againLoginMsg, which the list and info login updates also
 * write, and ignores its other fields.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.ActivityImgDataBean

internal fun HomeViewModel.updateBannerLoginMsg(
    it: BaseListResponse<ActivityImgDataBean>
) {
    againLoginMsg.value = it.msg
}
