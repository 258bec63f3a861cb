/*
 * Invoking stores the whole response, not just its msg, in saveBaseUserInfoData.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

private class SaveBaseUserInfoBlock(private val model: UserAuthViewModel, response: BaseResponse<*>) {
    /**
     * The cast retypes the star-projected response to the Any-typed form stored.
     */
    private val response: BaseResponse<Any> = response as BaseResponse<Any>
    operator fun invoke() {
        model.saveBaseUserInfoData.value = response
    }
}
