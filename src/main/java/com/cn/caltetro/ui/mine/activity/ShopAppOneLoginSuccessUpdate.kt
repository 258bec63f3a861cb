/*
 * Holds a view model and a login reply; invoking it, in any coroutine scope, stores that reply in
 * the view model's loginCodeData.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class ShopAppOneLoginSuccessUpdate(private val viewModel: ShopViewModel,
        private val response: BaseResponse<String>) {
  operator fun invoke(scope: CoroutineScope) {
    viewModel.loginCodeData.value = response
  }
}
