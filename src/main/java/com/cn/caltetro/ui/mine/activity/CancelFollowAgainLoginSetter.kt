/*
 * Copies the response message into againLoginMsg, the same field that the buy-goods and one-login
 * setters also write to.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class CancelFollowAgainLoginSetter(private val viewModel: ShopViewModel,
        private val response: BaseResponse<Any>) {
  operator fun invoke(scope: CoroutineScope) {
    viewModel.againLoginMsg.value = response.msg
  }
}
