/*
 * Writes a PageForBusinessDataBean response's msg to errorMsg, the same field the merchant-info
 * and user setters write.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.PageForBusinessDataBean

private fun ShopViewModel.setPageForBusinessErrorMsg(
  response: BaseResponse<PageForBusinessDataBean>,
) {
  errorMsg.value = response.msg
}
