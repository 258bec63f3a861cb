/*
 * Copies the response message into againLoginMsg, the same field the save-device message step
 * writes.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal class ReleaseDeviceViewModelGetPriceOldSetMsg(private val model: ReleaseDeviceViewModel,private val response:BaseResponse<String>) {
    operator fun invoke() {
        model.againLoginMsg.value=response.msg
    }
}
