/*
 * Copies a recommended-buy-list response's msg into againLoginMsg, the same value the user-data
 * re-login handler also sets.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBean

internal fun BuyDetailViewModel.showRecommendBuyListAgainLoginMsg(response: BaseResponse<PageForSendBuyDataBean>) {
    againLoginMsg.value = response.msg
}
