/*
 * Invoking it stores the captured response's msg in the model's againLoginMsg, replacing any
 * earlier value.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

class SelfgoodAgainLoginSetter(private val model: ShopViewModel,private val response: BaseResponse<Any>) {
    operator fun invoke(){
        model.againLoginMsg.value = response.msg
    }
}
