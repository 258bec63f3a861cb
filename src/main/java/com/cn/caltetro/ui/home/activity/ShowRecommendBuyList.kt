/*
 * Publishes the whole recommended-buy-list response, not just its data, through the view model's
 * getRecommendBuyListData value.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBean

internal fun BuyDetailViewModel.showRecommendBuyList(response: BaseResponse<PageForSendBuyDataBean>) {
    getRecommendBuyListData.value = response
}
