/*
 * Copies the message of a string-typed response into againLoginMsg; unlike the neighbouring
 * setters, its response is BaseResponse<String>, not Any.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class ShopAppOneLoginAgainLoginUpdate(private val viewModel: ShopViewModel,
        private val response: BaseResponse<String>) {
  operator fun invoke(scope: CoroutineScope) {
    viewModel.againLoginMsg.value = response.msg
  }
}
