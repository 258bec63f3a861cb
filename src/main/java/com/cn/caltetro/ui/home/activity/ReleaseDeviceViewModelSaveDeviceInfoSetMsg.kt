/*
 * Copies the save response's message into againLoginMsg, which the old-price message step also
 * writes.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal class ReleaseDeviceViewModelSaveDeviceInfoSetMsg(private val model: ReleaseDeviceViewModel,private val response:BaseResponse<Any>) {
    operator fun invoke() {
        model.againLoginMsg.value=response.msg
    }
}
