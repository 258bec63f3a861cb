/*
 * Passes loginParam to the repository's appOneLoginData and returns its BaseResponse<String>
 * unchanged to the suspending caller.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class ShopAppOneLoginRequest(private val viewModel: ShopViewModel,
    private val loginParam: String) {
  suspend operator fun invoke(scope: CoroutineScope): BaseResponse<String> =
      viewModel.mainRepository.appOneLoginData(loginParam)
}
