/*
 * Stores the whole response in loginCodeErrorData; it takes BaseResponse<Any>, not the
 * BaseResponse<String> that the one-login request returns.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class ShopAppOneLoginErrorUpdate(private val viewModel: ShopViewModel,
        private val response: BaseResponse<Any>) {
  operator fun invoke(scope: CoroutineScope) {
    viewModel.loginCodeErrorData.value = response
  }
}
