package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

/**
 * Invoking it puts the whole captured response, not just its msg, into the model's selfgoodData.
 */
class SelfgoodSuccessSetter(private val model: ShopViewModel,private val response: BaseResponse<Any>) {
    operator fun invoke(){
        model.selfgoodData.value = response
    }
}
