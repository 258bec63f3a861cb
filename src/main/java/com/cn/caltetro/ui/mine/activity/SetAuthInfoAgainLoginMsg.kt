/*
 * Copies an auth-info response's message into the view model's againLoginMsg, replacing any
 * earlier value.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.AuthInfoBean

private fun UpgradeVipViewModel.setAuthInfoAgainLoginMsg(response: BaseResponse<AuthInfoBean?>) {
    againLoginMsg.value = response.msg
}
