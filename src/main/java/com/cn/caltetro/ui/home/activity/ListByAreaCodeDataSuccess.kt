/*
 * Stores the whole area-code lookup response, not just its data, in getListByAreaCodeData.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean

//根据区号查询结果
fun ReleaseBuyViewModel.listByAreaCodeDataSuccess(response : BaseResponse<ListByAreaCodeDataBean>){
    getListByAreaCodeData.value = response
}
