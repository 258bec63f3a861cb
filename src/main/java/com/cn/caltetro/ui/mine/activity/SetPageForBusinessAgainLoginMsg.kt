/*
 * Puts the msg of a PageForBusinessDataBean response into againLoginMsg's value, apart from the
 * errorMsg setters.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.PageForBusinessDataBean

private fun ShopViewModel.setPageForBusinessAgainLoginMsg(
  response: BaseResponse<PageForBusinessDataBean>,
) {
  againLoginMsg.value = response.msg
}
