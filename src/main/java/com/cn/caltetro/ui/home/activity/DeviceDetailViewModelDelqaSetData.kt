/*
 * Stores the whole delqa response in delqaData, without extracting its msg.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

fun DeviceDetailViewModel.setDelqaData(response: BaseResponse<Any>) {
    delqaData.value = response
}
