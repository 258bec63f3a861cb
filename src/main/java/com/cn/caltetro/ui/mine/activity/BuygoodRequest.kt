/*
 * Sends buygoodParam to the view model's repository through buygoodMethod and returns that
 * response unchanged to the suspending caller.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class BuygoodRequest(private val viewModel: ShopViewModel,
    private val buygoodParam: String) {
  suspend operator fun invoke(scope: CoroutineScope): BaseResponse<Any> =
      viewModel.mainRepository.buygoodMethod(buygoodParam)
}
