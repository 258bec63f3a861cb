/*
 * Stores the whole blacklist-save response, not just its message, in saveBlackListData.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

fun ShopViewModel.saveBlackListResultAction(response: BaseResponse<Any>) {
    // 更新成功
    saveBlackListData.value = response
}
