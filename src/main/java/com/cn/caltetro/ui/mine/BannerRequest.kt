/*
 * Suspending call that passes s to model.mainRepository.getBannerData and returns that response
 * unchanged, updating no view-model state itself.
 */
package com.cn.caltetro.ui.mine

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.ActivityImgDataBean

internal class BannerRequest(private val model: MineViewModel,private val s:String) {

    suspend operator fun invoke(): BaseListResponse<ActivityImgDataBean> = model.mainRepository.getBannerData(s)
}
