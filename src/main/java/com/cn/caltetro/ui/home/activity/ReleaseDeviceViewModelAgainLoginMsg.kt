/*
 * Copies only the response's msg text into againLoginMsg so that observers of that value receive
 * it.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

/**
 * 重新登录提示信息回调
 */
internal fun ReleaseDeviceViewModel.setAgainLoginMsg(response: BaseResponse<ImgUpBean>) {
    againLoginMsg.value = response.msg
}
