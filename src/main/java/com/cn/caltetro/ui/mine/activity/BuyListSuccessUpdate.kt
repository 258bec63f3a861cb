/*
 * Stores the whole buy-list response, not just its message, in the model's getBuyListData when
 * update runs.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBean

internal class BuyListSuccessUpdate(private val model: ShopViewModel, private val response: BaseResponse<PageForSendBuyDataBean> ){

    fun update(){
        model.getBuyListData.value = response
    }

}
