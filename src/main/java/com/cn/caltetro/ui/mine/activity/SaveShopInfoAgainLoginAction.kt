/*
 * Stores the message of a shop-info-save response in againLoginMsg, the field the blacklist
 * handler also writes.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

fun ShopViewModel.saveShopInfoAgainLoginAction(response: BaseResponse<Any>) {
    // 重新登陆
    againLoginMsg.value = response.msg
}
