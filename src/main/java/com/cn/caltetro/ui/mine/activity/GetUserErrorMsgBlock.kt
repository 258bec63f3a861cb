/*
 * Invoking copies the user-data response's msg into the model's errorMsg.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

private class GetUserErrorMsgBlock(private val model: UserAuthViewModel, private val response: BaseResponse<MyDataBean>) {
    operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
