/*
 * Publishes a company response's message through the view model's againLoginMsg, replacing its
 * prior value.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyCompBean

private fun UpgradeVipViewModel.setCompanyAgainLoginMsg(response: BaseResponse<MyCompBean?>) {
    againLoginMsg.value = response.msg
}
