/*
 * Suspends to fetch area-code lookup data for a token from mainRepository, returning that response
 * as is.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean

//根据区号查询请求
suspend fun ReleaseBuyViewModel.listByAreaCodeDataRequest(token:String) : BaseResponse<ListByAreaCodeDataBean>{
    return mainRepository.getListByAreaCodeData(token)
}
