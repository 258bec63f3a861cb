/*
 * Puts the price-buy response's message into the view model's againLoginMsg.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

//价格购买重新登录信息
fun ReleaseBuyViewModel.priceBuyAgainLoginMsg(response : BaseResponse<String>){
    againLoginMsg.value = response.msg
}
