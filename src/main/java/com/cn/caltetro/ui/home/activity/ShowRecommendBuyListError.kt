/*
 * Copies a recommended-buy-list response's msg into errorMsg, shared with the buy-detail and user
 * error handlers.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBean

internal fun BuyDetailViewModel.showRecommendBuyListError(response: BaseResponse<PageForSendBuyDataBean>) {
    errorMsg.value = response.msg
}
