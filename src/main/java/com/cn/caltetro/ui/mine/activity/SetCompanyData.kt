/*
 * Stores the whole company response, not just its payload, in the view model's getCompanyData.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyCompBean

private fun UpgradeVipViewModel.setCompanyData(response: BaseResponse<MyCompBean>) {
    getCompanyData.value = response
}
