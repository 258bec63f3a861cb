/*
 * Stores the whole app id response in the view model's getAppIdData holder.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse

class GetAppIdSetData(
    private val model: MainViewModel,
    private val response: BaseResponse<String>
) {
    suspend operator fun invoke() {
        model.getAppIdData.value = response
    }
}
