/*
 * Publishes the whole user-data response through getUserData, not just its msg.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

internal suspend fun MainViewModel.userData(response: BaseResponse<MyDataBean>) {
    getUserData.value = response
}
