/*
 * Fetches pay status for a token by returning mainRepository's response unchanged.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

//判断支付状态接口请求
suspend fun ReleaseBuyViewModel.buyPayStatusRequest(token:String) : BaseResponse<Int>{
    return mainRepository.getBuyPayStatusData(token)
}
