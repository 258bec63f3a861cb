/*
 * Puts the msg of a PageHotDataBean response into the view model's againLoginMsg value; only the
 * message is kept, not the page data.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageHotDataBean

suspend fun DeviceDetailViewModelgetyoulikepageAgainLogin(response: BaseResponse<PageHotDataBean>, viewModel: DeviceDetailViewModel) {
        viewModel.againLoginMsg.value = response.msg
}
