/*
 * Copies only the response's msg into againLoginMsg; the rest of the response is dropped here.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.GoodMsgBoardDataBeanNew

fun DeviceDetailViewModel.setAgainLoginMsg(it: BaseResponse<GoodMsgBoardDataBeanNew>) {
    againLoginMsg.value = it.msg
}
