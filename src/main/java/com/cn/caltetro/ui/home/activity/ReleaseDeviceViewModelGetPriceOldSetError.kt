/*
 * Copies the response message into errorMsg, the same field the save-device error step writes.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal class ReleaseDeviceViewModelGetPriceOldSetError (private val model: ReleaseDeviceViewModel,private val response:BaseResponse<String>) {
    operator fun invoke() {
        model.errorMsg.value=response.msg
    }
}
