/*
 * Writes a MyDataBean response's msg to errorMsg; any later errorMsg setter call overwrites it.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

private fun ShopViewModel.setQGUserErrorMsg(
  response: BaseResponse<MyDataBean>,
) {
  errorMsg.value = response.msg
}
