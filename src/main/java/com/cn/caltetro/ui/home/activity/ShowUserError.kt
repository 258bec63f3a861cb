/*
 * Copies a user-data response's msg into errorMsg, replacing whatever message another error
 * handler set there.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

internal fun BuyDetailViewModel.showUserError(response: BaseResponse<MyDataBean>) {
    errorMsg.value = response.msg
}
