/*
 * Like postAgainLoginMsg, but takes untyped responses; only msg goes to againLoginMsg.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun postOffTheBuyAgainLoginMsg(model: ShopViewModel, response: BaseResponse<Any>){
    model.againLoginMsg.value = response.msg
}
