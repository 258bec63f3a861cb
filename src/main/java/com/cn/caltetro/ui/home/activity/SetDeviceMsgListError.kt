/*
 * Copies the response's msg into errorMsg, overwriting whatever the delqa or dianzan error setters
 * wrote.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.GoodMsgBoardDataBeanNew

fun DeviceDetailViewModel.setDeviceMsgListError(it: BaseResponse<GoodMsgBoardDataBeanNew>) {
    errorMsg.value = it.msg
}
