/*
 * Wraps one buy-list fetch: request suspends until the model's mainRepository returns the response
 * for the given keyword, so call it from a coroutine.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBean

internal class BuyListRequest(private val model: ShopViewModel, private val keyword: String ){

    suspend fun request(): BaseResponse<PageForSendBuyDataBean> {

        return model.mainRepository.getBuyListData(keyword)

    }
}
