/*
 * Copies a merchants-info response's message into the model's againLoginMsg; the response data
 * itself is not stored here.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MerchantsInfoDataBean

internal class MerchantsInfoAgainLoginUpdate(private val model: ShopViewModel, private val response: BaseResponse<MerchantsInfoDataBean>){

    fun update(){
        model.againLoginMsg.value = response.msg
    }

}
