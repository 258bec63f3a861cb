/*
 * Writes the msg of a GetInfoPage response into againLoginMsg, the field that the other login
 * updates also write.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.GetInfoPage

internal fun HomeViewModel.updateInfoLoginMsg(
    it: BaseResponse<GetInfoPage>
) {
    againLoginMsg.value = it.msg
}
