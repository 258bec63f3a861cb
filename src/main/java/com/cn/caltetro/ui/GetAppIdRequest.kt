/*
 * Asks the repository for app id data and returns its response unchanged.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse

class GetAppIdRequest(private val model: MainViewModel) {
    suspend operator fun invoke(): BaseResponse<String> {
        return model.mainRepository.getAppIdData()
    }
}
