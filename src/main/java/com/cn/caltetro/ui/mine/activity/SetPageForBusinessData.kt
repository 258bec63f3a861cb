/*
 * Stores the whole PageForBusinessDataBean response, wrapper and msg included, in
 * getPageForBusinessData's value.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.PageForBusinessDataBean

private fun ShopViewModel.setPageForBusinessData(
  response: BaseResponse<PageForBusinessDataBean>,
) {
  getPageForBusinessData.value = response
}
