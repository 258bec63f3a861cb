/*
 * Copies the msg text of a HeadBean list response into againLoginMsg's value; the response's other
 * fields are not read here.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.mine.bean.HeadBean

internal fun UserAuthViewModel.reportDefaultImgAgainLogin(response: BaseListResponse<HeadBean>) {
    againLoginMsg.value = response.msg
}
