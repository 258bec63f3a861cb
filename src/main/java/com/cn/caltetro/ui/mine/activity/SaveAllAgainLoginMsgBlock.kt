/*
 * Invoking copies the response's msg into the model's againLoginMsg.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

private class SaveAllAgainLoginMsgBlock(private val model: UserAuthViewModel, response: BaseResponse<*>) {
    /**
     * The cast only retypes the star-projected response, so msg can be read.
     */
    private val response: BaseResponse<Any> = response as BaseResponse<Any>
    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
