/*
 * Forwards the stored code to the repository's one-login call and returns its response unchanged,
 * without catching failures.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse

class AppOneLoginRequest(
    private val model: MainViewModel,
    private val code: String
) {
    suspend operator fun invoke(): BaseResponse<String> {
        return model.mainRepository.appOneLoginData(
            code
        )
    }
}
