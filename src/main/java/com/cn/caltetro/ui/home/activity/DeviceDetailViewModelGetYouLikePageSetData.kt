/*
 * Stores the whole PageHotDataBean response, msg included, in getYouLikePageData; it shares its
 * name with the fetching overload and differs only by parameter types.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageHotDataBean

suspend fun DeviceDetailViewModelgetyoulikepagedata(response: BaseResponse<PageHotDataBean>, viewModel: DeviceDetailViewModel) {
        viewModel.getYouLikePageData.value = response
}
