/*
 * Stores the message of a shop-info-save response in errorMsg, shared with the other error
 * handlers.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

fun ShopViewModel.saveShopInfoErrorAction(response: BaseResponse<Any>) {
    // 错误信息
    errorMsg.value = response.msg
}
