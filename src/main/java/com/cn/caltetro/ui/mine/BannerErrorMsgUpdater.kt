/*
 * Copies the msg of a held BaseListResponse<ActivityImgDataBean> into MineViewModel's errorMsg
 * value each time it is invoked, reading nothing else.
 */
package com.cn.caltetro.ui.mine

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.home.bean.ActivityImgDataBean

internal class BannerErrorMsgUpdater(
    private val model: MineViewModel,
    private val response: BaseListResponse<ActivityImgDataBean>
) {

    operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
