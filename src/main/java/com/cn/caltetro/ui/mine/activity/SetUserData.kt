/*
 * Stores the whole MyDataBean response, unchanged, as getUserData's value, replacing any value set
 * before.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

internal fun UserAuthViewModel.setUserData(response: BaseResponse<MyDataBean>) {
    getUserData.value = response
}
