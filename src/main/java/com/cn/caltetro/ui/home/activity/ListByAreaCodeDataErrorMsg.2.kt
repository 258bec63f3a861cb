/*
 * Copies the failure message of an area-code list response into the view model's error message.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean

//返回失败
fun showListByAreaCodeDataError(model: ReleaseDeviceViewModel, response: BaseResponse<ListByAreaCodeDataBean>) {
    model.errorMsg.value = response.msg
}
