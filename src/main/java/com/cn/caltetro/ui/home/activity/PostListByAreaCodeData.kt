/*
 * Stores the full area-code list response, including its msg, in getListByAreaCodeData instead of
 * extracting only its data.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean

/**
 * 列表数据
 */

internal fun ReleaseDeviceViewModel.postListByAreaCodeData(response: BaseResponse<ListByAreaCodeDataBean>){
    getListByAreaCodeData.value = response
}
