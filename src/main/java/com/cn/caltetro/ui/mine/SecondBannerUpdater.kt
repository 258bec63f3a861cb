/*
 * Stores the whole held response in MineViewModel's getBanner1Data value when invoked, where
 * BannerUpdater writes getBannerData instead.
 */
package com.cn.caltetro.ui.mine

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.ActivityImgDataBean

internal class SecondBannerUpdater(
    private val model: MineViewModel,
    private val response: BaseListResponse<ActivityImgDataBean>
) {

    operator fun invoke() {
        model.getBanner1Data.value = response
    }
}
