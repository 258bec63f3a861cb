/*
 * Suspending ShopViewModel extension that returns mainRepository.getMerchantsInfoData's response
 * for an Int id, unchanged.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MerchantsInfoDataBean

private suspend fun ShopViewModel.fetchMerchantsInfo(
  id: Int,
): BaseResponse<MerchantsInfoDataBean> {
  return mainRepository.getMerchantsInfoData(id)
}
