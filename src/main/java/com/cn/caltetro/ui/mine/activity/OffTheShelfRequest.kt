/*
 * Suspends on the repository's offTheShelfData for the given id and returns its response
 * unchanged.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

suspend fun ShopViewModel.offTheShelfRequest(id: Int): BaseResponse<Any> {
    // 下架请求
    return mainRepository.offTheShelfData(id)
}
