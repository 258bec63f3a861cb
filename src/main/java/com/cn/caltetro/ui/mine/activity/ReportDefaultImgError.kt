/*
 * Copies the msg text of a HeadBean list response into errorMsg's value; the response's other
 * fields are not read here.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.mine.bean.HeadBean

internal fun UserAuthViewModel.reportDefaultImgError(response: BaseListResponse<HeadBean>) {
    errorMsg.value = response.msg
}
