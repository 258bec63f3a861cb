/*
 * Suspending call that returns the main repository's old-price response unchanged.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun ReleaseDeviceViewModel.fetchConfirmPriceOldResponse(): BaseResponse<String> {
    return mainRepository.getPriceOldData()
}
