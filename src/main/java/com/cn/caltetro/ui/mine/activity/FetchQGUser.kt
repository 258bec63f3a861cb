/*
 * Suspending ShopViewModel extension that takes no id and returns mainRepository.getUserData's
 * response directly.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

private suspend fun ShopViewModel.fetchQGUser(): BaseResponse<MyDataBean> {
  return mainRepository.getUserData()
}
