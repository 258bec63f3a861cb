/*
 * Stores the whole response, not just its msg, in deviceMsgListData for later readers.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.GoodMsgBoardDataBeanNew

fun DeviceDetailViewModel.setDeviceMsgList(it: BaseResponse<GoodMsgBoardDataBeanNew>) {
    deviceMsgListData.value = it
}
