/*
 * Suspending call that fetches commodity data for one productId through the view model's
 * mainRepository.
 */
package com.cn.caltetro.ui.home.activity

class ReleaseDeviceViewModelCommodityByProductIdResponse constructor(
    private val model: ReleaseDeviceViewModel,
    private val productId:String
) {
    suspend operator fun invoke() = model.mainRepository.commodityByProductIdData(productId)
}
