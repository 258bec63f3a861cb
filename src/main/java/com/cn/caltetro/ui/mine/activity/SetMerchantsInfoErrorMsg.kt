/*
 * Copies only the msg of a MerchantsInfoDataBean response into errorMsg's value; the payload is
 * not kept.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MerchantsInfoDataBean

private fun ShopViewModel.setMerchantsInfoErrorMsg(
  response: BaseResponse<MerchantsInfoDataBean>,
) {
  errorMsg.value = response.msg
}
