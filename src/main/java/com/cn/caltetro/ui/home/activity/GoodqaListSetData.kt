/*
 * Stores the whole GoodQaBoardDataBean response, including its msg, in goodqaListData, which is
 * separate from goodqaCommitData.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.GoodQaBoardDataBean

internal fun DeviceDetailViewModel.goodqaListSetData(response: BaseResponse<GoodQaBoardDataBean>) {
    goodqaListData.value = response
}
