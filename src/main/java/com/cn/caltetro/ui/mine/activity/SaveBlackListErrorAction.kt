/*
 * Stores the message of a blacklist-save response in errorMsg, the same field the take-down
 * handler writes.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

fun ShopViewModel.saveBlackListErrorAction(response: BaseResponse<Any>) {
    // 错误信息
    errorMsg.value = response.msg
}
