/*
 * Copies only the msg text of a banner response into errorMsg and ignores its other fields.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.ActivityImgDataBean

internal fun HomeViewModel.updateBannerErrorMsg(
    it: BaseListResponse<ActivityImgDataBean>
) {
    errorMsg.value = it.msg
}
