/*
 * Suspending call that asks mainRepository for new price data and takes no arguments.
 */
package com.cn.caltetro.ui.home.activity

class ReleaseDeviceViewModelConfirmPriceNewResponse constructor(
    private val model: ReleaseDeviceViewModel,

) {
    suspend operator fun invoke() = model.mainRepository.getPriceNewData()
}
