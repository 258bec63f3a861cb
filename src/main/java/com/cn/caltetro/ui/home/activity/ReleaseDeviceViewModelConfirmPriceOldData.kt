/*
 * Stores a full String-typed response in the view model's confirmPriceOldData, a field separate
 * from confirmPriceNewData.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

class ReleaseDeviceViewModelConfirmPriceOldData  constructor(
    private  val model: ReleaseDeviceViewModel,
    private  val response: BaseResponse<String>
){
    operator fun invoke() = model.confirmPriceOldData.setValue(response)
}
