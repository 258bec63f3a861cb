/*
 * Passes the string to the repository's submitBackData call and returns that response unchanged.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse

suspend fun buyDetailSubmitBackResponse(model: BuyDetailViewModel, pMap: String): BaseResponse<Any> {
   return model.mainRepository.submitBackData(pMap)
}
