/*
 * Fetches the user signature from the view model's mainRepository and returns the response
 * unchanged; it shares its name with the errorMsg overload, which takes a response instead.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

suspend fun DeviceDetailViewModelgetUserSig(viewModel: DeviceDetailViewModel): BaseResponse<String> {
        return viewModel.mainRepository.getUserSigData()
    }
