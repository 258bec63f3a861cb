/*
 * Stores the whole goodqa commit response, msg and data together, in the view model's
 * goodqaCommitData.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal fun DeviceDetailViewModel.goodqaCommitSetData(response: BaseResponse<Any>) {
    goodqaCommitData.value = response
}
