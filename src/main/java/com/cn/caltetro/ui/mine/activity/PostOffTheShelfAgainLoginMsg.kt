/*
 * Off-the-shelf responses share againLoginMsg with the other login-message posters here.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun postOffTheShelfAgainLoginMsg(model: ShopViewModel, response: BaseResponse<Any>){
    model.againLoginMsg.value = response.msg
}
