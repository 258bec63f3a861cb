/*
 * Stores the whole price-buy response, message included, in getPriceBuyData.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

//价格购买结果
fun ReleaseBuyViewModel.priceBuySuccess(response : BaseResponse<String>){
    getPriceBuyData.value = response
}
