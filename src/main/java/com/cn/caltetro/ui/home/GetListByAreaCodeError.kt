/*
 * Copies an area-code list response's msg into errorMsg, so getListByAreaCodeData keeps its
 * previous value.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean

fun getListByAreaCodeError(model: HomeViewModel, response: BaseResponse<ListByAreaCodeDataBean>) {
    model.errorMsg.value = response.msg
}
