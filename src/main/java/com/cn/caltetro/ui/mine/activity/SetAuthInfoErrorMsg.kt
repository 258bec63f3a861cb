/*
 * Copies an auth-info response's message into the view model's errorMsg, overwriting the previous
 * one.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.AuthInfoBean

private fun UpgradeVipViewModel.setAuthInfoErrorMsg(response: BaseResponse<AuthInfoBean?>) {
    errorMsg.value = response.msg
}
