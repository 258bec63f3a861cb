/*
 * Copies the response message into the view model's errorMsg; only msg is passed on, not the rest
 * of the response.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class BuygoodErrorUpdate(private val viewModel: ShopViewModel,
        private val response: BaseResponse<Any>) {
  operator fun invoke(scope: CoroutineScope) {
    viewModel.errorMsg.value = response.msg
  }
}
