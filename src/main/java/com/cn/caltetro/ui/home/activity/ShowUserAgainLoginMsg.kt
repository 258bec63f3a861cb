/*
 * Copies a user-data response's msg into againLoginMsg, shared with the recommended-list re-login
 * handler.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

internal fun BuyDetailViewModel.showUserAgainLoginMsg(response: BaseResponse<MyDataBean>) {
    againLoginMsg.value =response.msg
}
