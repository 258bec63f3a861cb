/*
 * Loads the vajra district list: each invoke calls the view model's mainRepository once and
 * returns its response unchanged.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.VajraDistrict

class GetVajraDistrictListResponse(private val model: HomeViewModel) {
    suspend operator fun invoke(): BaseListResponse<List<VajraDistrict>> {
        return model.mainRepository.getVajraDistrictListData()
    }
}
