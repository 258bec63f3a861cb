/*
 * Stores the whole customer tel response in the view model's getCustomerTelData holder.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse

class GetCustomerTelSetData(
    private val model: MainViewModel,
    private val response: BaseResponse<String>
) {
    suspend operator fun invoke() {
        model.getCustomerTelData.value = response
    }
}
