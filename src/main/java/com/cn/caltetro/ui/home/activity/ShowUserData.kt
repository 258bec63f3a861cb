/*
 * Publishes the whole user-data response, msg included, through the view model's getUserData
 * value.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

internal fun BuyDetailViewModel.showUserData(response: BaseResponse<MyDataBean>) {
    getUserData.value = response
}
