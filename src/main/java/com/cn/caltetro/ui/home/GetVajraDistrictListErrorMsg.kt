/*
 * Copies the message of a vajra district list response into the home view model's errorMsg value,
 * replacing whatever it held.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.VajraDistrict

class GetVajraDistrictListErrorMsg(
    private val model: HomeViewModel,
    private val response: BaseListResponse<List<VajraDistrict>>
) {
    suspend operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
