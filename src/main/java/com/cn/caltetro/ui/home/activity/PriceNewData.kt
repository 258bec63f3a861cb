/*
 * Publishes the whole price response, message included, to the model's price holder.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

//设置价格查询数据
fun setPriceNewData(model: ReleaseDeviceViewModel, response: BaseResponse<String>) {
    model.getPriceNewData.value = response
}
