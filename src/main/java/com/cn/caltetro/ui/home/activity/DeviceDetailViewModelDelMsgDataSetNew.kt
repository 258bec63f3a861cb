/*
 * Stores the whole delete response, msg included, in delMsgDataNew.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

fun DeviceDetailViewModel.setDelMsgDataNew(response: BaseResponse<Any>) {
    delMsgDataNew.value = response
}
