/*
 * Suspends while the view model's repository loads company data, passing its response straight
 * back.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyCompBean

private suspend fun UpgradeVipViewModel.getCompanyResponse(): BaseResponse<MyCompBean> {
    return mainRepository.getCompanyData()
}
