/*
 * Stores the full MyDataBean response, wrapper included, in getQGUserData's value.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

private fun ShopViewModel.setQGUserData(
  response: BaseResponse<MyDataBean>,
) {
  getQGUserData.value = response
}
