/*
 * Suspends while the view model's repository fetches auth info for an id, returning that response
 * unchanged.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.AuthInfoBean

private suspend fun UpgradeVipViewModel.getAuthInfoResponse(id: Int): BaseResponse<AuthInfoBean> {
    return mainRepository.getAuthInfoMethod(id)
}
