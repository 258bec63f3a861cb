/*
 * Stores the whole area-code list response as the value of the view model's getListByAreaCodeData
 * field when invoked.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean

internal class SetListByAreaCodeData(private val model: SearchViewModel, private val response: BaseResponse<ListByAreaCodeDataBean>) {

    fun invoke() {
        model.getListByAreaCodeData.value = response
    }
}
