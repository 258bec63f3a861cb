/*
 * Copies the msg text of a MyDataBean response into againLoginMsg's value; the response's other
 * fields are not read here.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

internal fun UserAuthViewModel.reportUserAgainLogin(response: BaseResponse<MyDataBean>) {
    againLoginMsg.value = response.msg
}
