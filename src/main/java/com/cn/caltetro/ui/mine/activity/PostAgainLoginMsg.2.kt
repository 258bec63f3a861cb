/*
 * Copies a response's msg into againLoginMsg and drops its other fields.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

fun UserAuthViewModel.postAgainLoginMsg(
    response: BaseResponse<Any>
){
    againLoginMsg.value = response.msg
}
