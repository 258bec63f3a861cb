/*
 * Routes the message of an area-code list response to againLoginMsg, which the device status and
 * price handlers also set.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean

/**
 * 重新登录
 */
internal fun ReleaseDeviceViewModel.postListByAreaCodeAgainLogin(response: BaseResponse<ListByAreaCodeDataBean>){
    againLoginMsg.value = response.msg
}
