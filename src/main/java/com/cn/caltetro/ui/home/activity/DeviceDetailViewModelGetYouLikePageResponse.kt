/*
 * Requests page data for the given pageId from the view model's mainRepository and returns the
 * response as is, without writing any view model state.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageHotDataBean

suspend fun DeviceDetailViewModelgetyoulikepagedata(pageId: String, viewModel: DeviceDetailViewModel): BaseResponse<PageHotDataBean> {
        return viewModel.mainRepository.getyoulikePageData(pageId)
    }
