/*
 * Copies the message of an area-code list response into the view model's errorMsg and replaces
 * whatever value it held before.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.postListByAreaCodeErrorMsg(
    model: SearchViewModel,
    response: BaseResponse<ListByAreaCodeDataBean>
) {
    model.errorMsg.value = response.msg
}
