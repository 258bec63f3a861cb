/*
 * Copies a MyDataBean response's msg into againLoginMsg, shared with the page-for-business setter.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

private fun ShopViewModel.setQGUserAgainLoginMsg(
  response: BaseResponse<MyDataBean>,
) {
  againLoginMsg.value = response.msg
}
