/*
 * Stores the message of a blacklist-save response in the view model's againLoginMsg.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

fun ShopViewModel.saveBlackListAgainLoginAction(response: BaseResponse<Any>) {
    // 重新登陆
    againLoginMsg.value = response.msg
}
