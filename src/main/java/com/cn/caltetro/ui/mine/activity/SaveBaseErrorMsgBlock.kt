/*
 * Invoking copies the response's msg into the model's errorMsg.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

private class SaveBaseErrorMsgBlock(private val model: UserAuthViewModel, response: BaseResponse<*>) {
    /**
     * The cast retypes the star-projected response so its msg can be read.
     */
    private val response: BaseResponse<Any> = response as BaseResponse<Any>
    operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
