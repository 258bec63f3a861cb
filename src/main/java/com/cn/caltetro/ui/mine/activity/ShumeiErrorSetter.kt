package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

/**
 * Invoking it stores the captured response's msg in the model's errorMsg, replacing any earlier
 * value.
 */
class ShumeiErrorSetter(private val model: ShopViewModel,private val response: BaseResponse<Any>) {
    operator fun invoke(){
        model.errorMsg.value = response.msg
    }
}
