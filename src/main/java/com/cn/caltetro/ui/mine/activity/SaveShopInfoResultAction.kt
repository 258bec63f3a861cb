/*
 * Stores the whole shop-info-save response, not only its message, in saveShopInfoData.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

fun ShopViewModel.saveShopInfoResultAction(response: BaseResponse<Any>) {
    // 更新成功
    saveShopInfoData.value = response
}
