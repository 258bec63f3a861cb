/*
 * Stores the whole user sig response in the model field named getUserSigData.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal suspend fun postUserSigData(model: ShopViewModel,response: BaseResponse<String>){
    model.getUserSigData.value = response
}
