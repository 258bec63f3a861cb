/*
 * Publishes an area-code lookup response's message through errorMsg; its data is not read.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean

//根据区号查询错误提示信息
fun ReleaseBuyViewModel.listByAreaCodeDataErrorMsg(response : BaseResponse<ListByAreaCodeDataBean>){
    errorMsg.value = response.msg
}
