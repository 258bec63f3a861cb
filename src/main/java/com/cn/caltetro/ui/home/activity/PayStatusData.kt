/*
 * Publishes the whole pay-status response, not just its data, to the model.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

//设置支付状态数据
fun setPayStatusData(model: ReleaseDeviceViewModel, response: BaseResponse<Int>) {
    model.getPayStatusData.value = response
}
