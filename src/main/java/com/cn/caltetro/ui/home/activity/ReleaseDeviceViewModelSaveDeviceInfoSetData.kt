/*
 * Stores a finished save response in saveDeviceInfoData, replacing any earlier value.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

//发布
internal class ReleaseDeviceViewModelSaveDeviceInfoSetData(private val model: ReleaseDeviceViewModel,private val response:BaseResponse<Any>) {
    operator fun invoke() {
        model.saveDeviceInfoData.value=response
    }
}
