/*
 * Stores a single GetInfoPage response, not a list, in getInfoData, replacing its prior value.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.GetInfoPage

internal fun HomeViewModel.updateInfoData(
    it: BaseResponse<GetInfoPage>
) {
    getInfoData.value = it
}
