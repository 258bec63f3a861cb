/*
 * Copies the message of a buy-goods response into the view model's againLoginMsg, replacing the
 * value it held before.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class BuygoodAgainLoginUpdate(private val viewModel: ShopViewModel,
        private val response: BaseResponse<Any>) {
  operator fun invoke(scope: CoroutineScope) {
    viewModel.againLoginMsg.value = response.msg
  }
}
