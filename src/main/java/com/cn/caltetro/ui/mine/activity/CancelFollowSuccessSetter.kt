/*
 * Stores the whole response object in the view model's cancelFollowData, overwriting whatever
 * value that field held before.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class CancelFollowSuccessSetter(private val viewModel: ShopViewModel,
        private val response: BaseResponse<Any>) {
  operator fun invoke(scope: CoroutineScope) {
    viewModel.cancelFollowData.value = response
  }
}
