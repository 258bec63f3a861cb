/*
 * Stores just the response's msg in againLoginMsg; other response fields are ignored.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun postAgainLoginMsg(model: ShopViewModel,response: BaseResponse<String>){
    model.againLoginMsg.value = response.msg
}
