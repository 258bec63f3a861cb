/*
 * Suspending extension on BuyDetailViewModel that returns mainRepository's recommended-buy-list
 * response for the given id unchanged, without inspecting it.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBean

internal suspend fun BuyDetailViewModel.fetchRecommendBuyList(id:String): BaseResponse<PageForSendBuyDataBean> {
    return mainRepository.getRecommendBuyListData(id)
}
