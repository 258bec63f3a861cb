/*
 * Stores the message of a take-down response in the view model's errorMsg.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

fun ShopViewModel.offTheShelfErrorMessage(response: BaseResponse<Any>) {
    // 下架失败信息
    errorMsg.value = response.msg
}
