/*
 * Copies the message of a buy-list response into the shared model's errorMsg when update is
 * called.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBean

internal class BuyListErrorUpdate(private val model: ShopViewModel, private val response: BaseResponse<PageForSendBuyDataBean> ){

    fun update(){
        model.errorMsg.value = response.msg
    }

}
