/*
 * Calls getScanData() on the model's mainRepository and returns the resulting response as it is.
 */
package com.cn.caltetro.ui.mine

import com.cn.caltetro.base.response.BaseResponse

class ScanRequest(private val model: MineViewModel) {
    suspend operator fun invoke(): BaseResponse<out Any> {
        return model.mainRepository.getScanData()
    }
}
