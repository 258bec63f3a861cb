/*
 * Puts the image upload response's message into the model's errorMsg value; the response body
 * itself is not kept.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

internal class UploadSyCertImgError(
    private val model: UpgradeVipViewModel,
    private val response: BaseResponse<ImgUpBean>,
) {
    fun invoke() {
        model.errorMsg.value=response.msg
    }
}
