/*
 * Copies the response message into errorMsg; the rest of the response is dropped.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal fun ReleaseDeviceViewModel.postConfirmPriceOldError(response: BaseResponse<String>){
    errorMsg.value = response.msg
}
