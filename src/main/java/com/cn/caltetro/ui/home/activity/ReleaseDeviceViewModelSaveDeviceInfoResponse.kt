/*
 * Suspends while the repository sends the given device info string, and returns its response with
 * an unchecked payload type.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

//发布
internal class ReleaseDeviceViewModelSaveDeviceInfoResponse(private val model: ReleaseDeviceViewModel,private val deviceInfo: String) {
    suspend operator fun invoke(): BaseResponse<*> {
        return model.mainRepository.saveDeviceInfoData(deviceInfo)
    }
}
