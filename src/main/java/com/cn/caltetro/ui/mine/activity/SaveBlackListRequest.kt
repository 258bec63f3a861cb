/*
 * Passes the data string to the repository's saveBlackListData and returns its response unchanged,
 * suspending until it completes.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

suspend fun ShopViewModel.saveBlackListRequest(data: String): BaseResponse<Any> {
    // 更新数据
    return mainRepository.saveBlackListData(data)
}
