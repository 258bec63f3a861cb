/*
 * Copies the msg of a held BaseListResponse<ActivityImgDataBean> into MineViewModel's
 * againLoginMsg value each time it is invoked.
 */
package com.cn.caltetro.ui.mine

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.ActivityImgDataBean

internal class BannerAgainLoginUpdater(
    private val model: MineViewModel,
    private val response: BaseListResponse<ActivityImgDataBean>
) {

    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
