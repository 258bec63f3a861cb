/*
 * Suspends while the model's main repository fetches list data for the given area code.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean

//按区域编码请求列表数据
suspend fun requestListByAreaCodeData(model: ReleaseDeviceViewModel, areaCode: String):BaseResponse<ListByAreaCodeDataBean> {
    return model.mainRepository.getListByAreaCodeData(areaCode)
}
