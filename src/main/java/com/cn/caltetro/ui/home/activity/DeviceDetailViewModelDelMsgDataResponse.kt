/*
 * Suspending call that returns mainRepository.delMsgDataNew(id) unchanged, typed as Any.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

suspend fun DeviceDetailViewModel.delMsgDataResponse(id: String): BaseResponse<Any> {
    return mainRepository.delMsgDataNew(id)
}
