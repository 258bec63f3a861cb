/*
 * Puts the pay-status response's message into the view model's errorMsg.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

//判断支付状态接口错误信息
fun ReleaseBuyViewModel.buyPayStatusErrorMsg(response : BaseResponse<Int>){
    errorMsg.value = response.msg
}
