/*
 * Publishes an area-code lookup response's message through againLoginMsg; its data is not read.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean

//根据区号查询重新登录信息
fun ReleaseBuyViewModel.listByAreaCodeDataAgainLoginMsg(response : BaseResponse<ListByAreaCodeDataBean>){
    againLoginMsg.value = response.msg
}
