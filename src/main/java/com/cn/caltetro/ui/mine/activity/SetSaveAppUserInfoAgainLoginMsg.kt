/*
 * Puts a save-user-info response's message into againLoginMsg; its untyped payload goes unused.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

private fun UpgradeVipViewModel.setSaveAppUserInfoAgainLoginMsg(response: BaseResponse<Any?>) {
    againLoginMsg.value = response.msg
}
