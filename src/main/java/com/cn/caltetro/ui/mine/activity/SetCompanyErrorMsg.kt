/*
 * Copies a company response's message into the view model's errorMsg, replacing whatever it held.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyCompBean

private fun UpgradeVipViewModel.setCompanyErrorMsg(response: BaseResponse<MyCompBean?>) {
    errorMsg.value = response.msg
}
