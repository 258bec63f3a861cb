/*
 * Copies an area-code list response's msg into the view model's againLoginMsg, leaving
 * getListByAreaCodeData untouched.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean

fun getListByAreaCodeAgainLogin(model: HomeViewModel, response: BaseResponse<ListByAreaCodeDataBean>) {
    model.againLoginMsg.value = response.msg
}
