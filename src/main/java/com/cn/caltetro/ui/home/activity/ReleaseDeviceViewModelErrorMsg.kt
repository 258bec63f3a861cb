/*
 * Stores only the response's msg text in errorMsg, and its data payload is discarded.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

internal fun ReleaseDeviceViewModel.setErrorMsg(response: BaseResponse<ImgUpBean>) {
    errorMsg.value = response.msg
}
