/*
 * Suspends while the model's main repository fetches the pay status for the id.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

//请求支付状态数据
suspend fun requestPayStatus(model: ReleaseDeviceViewModel, id:String):BaseResponse<Int> {
    return model.mainRepository.getPayStatusData(id)
}
