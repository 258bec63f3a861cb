/*
 * Stores the whole response object, not only its message, in the view model's buygoodData,
 * overwriting the previous value.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class BuygoodSuccessUpdate(private val viewModel: ShopViewModel,
        private val response: BaseResponse<Any>) {
  operator fun invoke(scope: CoroutineScope) {
    viewModel.buygoodData.value = response
  }
}
