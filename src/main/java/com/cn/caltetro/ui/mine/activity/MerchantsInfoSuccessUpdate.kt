/*
 * Stores the whole merchants-info response, data and message together, in the model's
 * getMerchantsInfoData when update runs.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MerchantsInfoDataBean

internal class MerchantsInfoSuccessUpdate(private val model: ShopViewModel, private val response: BaseResponse<MerchantsInfoDataBean> ){

    fun update(){
        model.getMerchantsInfoData.value = response
    }

}
