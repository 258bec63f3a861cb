/*
 * Stores the whole area-code list response, msg included, in getListByAreaCodeData, replacing the
 * previous one.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean

fun getListByAreaCodeSuccess(model: HomeViewModel, response: BaseResponse<ListByAreaCodeDataBean>) {
    model.getListByAreaCodeData.value = response
}
