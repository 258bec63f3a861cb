/*
 * Stores just the response's msg in errorMsg; other response fields are ignored.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun postErrorMsg(model: ShopViewModel,response:BaseResponse<String>){
    model.errorMsg.value = response.msg
}
