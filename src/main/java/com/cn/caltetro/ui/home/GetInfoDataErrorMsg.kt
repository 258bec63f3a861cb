/*
 * Copies the info response's msg into the view model's errorMsg, replacing any earlier value.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.GetInfoPage

fun getInfoDataErrorMsg(model: HomeViewModel, response: BaseResponse<GetInfoPage>) {
    model.errorMsg.value = response.msg
}
