/*
 * Assigns the whole given response, msg included, to the model's getScanData value.
 */
package com.cn.caltetro.ui.mine

import com.cn.caltetro.base.response.BaseResponse

class ScanUpdater(private val model: MineViewModel, private val response: BaseResponse<out Any>) {
    suspend operator fun invoke() {
        model.getScanData.value = response
    }
}
