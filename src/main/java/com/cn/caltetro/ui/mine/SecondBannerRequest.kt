/*
 * Makes the same suspending model.mainRepository.getBannerData call as BannerRequest, with its own
 * s, returning the response unchanged.
 */
package com.cn.caltetro.ui.mine

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.ActivityImgDataBean

internal class SecondBannerRequest(private val model: MineViewModel,private val s:String) {

    suspend operator fun invoke(): BaseListResponse<ActivityImgDataBean> = model.mainRepository.getBannerData(s)
}
