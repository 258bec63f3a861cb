/*
 * Suspends while mainRepository fetches deviceMsgListData for the id, and returns its typed
 * BaseResponse as it comes.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.GoodMsgBoardDataBeanNew

suspend fun DeviceDetailViewModel.requestDeviceMsgList(id: String): BaseResponse<GoodMsgBoardDataBeanNew> =
    mainRepository.deviceMsgListData(id)
