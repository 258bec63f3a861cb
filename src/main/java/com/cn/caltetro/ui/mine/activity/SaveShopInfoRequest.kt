/*
 * Passes the data string to the repository's saveShopInfoData and suspends until its response
 * returns unchanged.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

suspend fun ShopViewModel.saveShopInfoRequest(data: String): BaseResponse<Any> {
    // 更新数据
    return mainRepository.saveShopInfoData(data)
}
