package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

/**
 * The payload type is Any, so observers get no typed data.
 */
private fun UpgradeVipViewModel.setSaveAppUserInfoData(response: BaseResponse<Any>) {
    saveAppUserInfoData.value = response
}
