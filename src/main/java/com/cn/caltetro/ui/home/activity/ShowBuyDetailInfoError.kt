/*
 * Copies a buy-detail response's msg into errorMsg, the value shared with the recommended-list and
 * user error handlers.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBeans

internal fun BuyDetailViewModel.showBuyDetailInfoError(response: BaseResponse<PageForSendBuyDataBeans>) {
    errorMsg.value = response.msg
}
