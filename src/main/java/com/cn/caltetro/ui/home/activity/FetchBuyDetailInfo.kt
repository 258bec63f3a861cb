/*
 * Suspending extension on BuyDetailViewModel that returns mainRepository's buy-detail response for
 * the given id unchanged, without inspecting it.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBeans

internal suspend fun BuyDetailViewModel.fetchBuyDetailInfo(id: String): BaseResponse<PageForSendBuyDataBeans> {
    return mainRepository.getBuyDetailInfoData(id)
}
