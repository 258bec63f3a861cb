/*
 * Stores the whole held response, not just its msg, in MineViewModel's getBannerData value each
 * time it is invoked.
 */
package com.cn.caltetro.ui.mine

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.ActivityImgDataBean

internal class BannerUpdater(
    private val model: MineViewModel,
    private val response: BaseListResponse<ActivityImgDataBean>
) {

    operator fun invoke() {
        model.getBannerData.value = response
    }
}
