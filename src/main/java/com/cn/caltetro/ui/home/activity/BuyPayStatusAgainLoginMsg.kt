/*
 * Puts the pay-status response's message into the view model's againLoginMsg.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

//判断支付状态接口重新登录信息
fun ReleaseBuyViewModel.buyPayStatusAgainLoginMsg(response : BaseResponse<Int>){
    againLoginMsg.value = response.msg
}
