/*
 * Suspending pass-through that forwards areaCode to mainRepository.getListByAreaCodeData and
 * returns its response without checking it.
 */
package com.cn.caltetro.ui.home

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean

suspend fun getListByAreaCodeRequest(model: HomeViewModel, areaCode: String): BaseResponse<ListByAreaCodeDataBean> =
    model.mainRepository.getListByAreaCodeData(areaCode)
