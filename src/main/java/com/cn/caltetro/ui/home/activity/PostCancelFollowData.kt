/*
 * Stores the whole cancel-follow response, with its untyped Any data, in cancelFollowData.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

internal fun DeviceDetailViewModel.postCancelFollowData(response: BaseResponse<Any>) {
    cancelFollowData.value = response
}
