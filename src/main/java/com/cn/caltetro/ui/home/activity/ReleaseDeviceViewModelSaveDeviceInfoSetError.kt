/*
 * Copies the save response's message into errorMsg, which the old-price error step also writes.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal class ReleaseDeviceViewModelSaveDeviceInfoSetError (private val model: ReleaseDeviceViewModel,private val response:BaseResponse<Any>) {
    operator fun invoke() {
        model.errorMsg.value=response.msg
    }
}
