/*
 * Copies the message of a buy-list response into the shared model's againLoginMsg when update is
 * called.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBean

internal class BuyListAgainLoginUpdate(private val model: ShopViewModel, private val response: BaseResponse<PageForSendBuyDataBean>){

    fun update(){
        model.againLoginMsg.value = response.msg
    }

}
