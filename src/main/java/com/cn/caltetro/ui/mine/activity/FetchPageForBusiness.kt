/*
 * Suspending ShopViewModel extension that returns mainRepository.getPageForBusinessData's response
 * for a String id, passed through unchanged.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.PageForBusinessDataBean

private suspend fun ShopViewModel.fetchPageForBusiness(
  id: String,
): BaseResponse<PageForBusinessDataBean> {
  return mainRepository.getPageForBusinessData(id)
}
