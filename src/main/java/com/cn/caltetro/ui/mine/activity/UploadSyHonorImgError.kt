/*
 * Copies the response message into the model's errorMsg value, the same value the other error
 * setters here write to.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

internal class UploadSyHonorImgError(
    private val model: UpgradeVipViewModel,
    private val response: BaseResponse<ImgUpBean>,
) {
    fun invoke() {
        model.errorMsg.value=response.msg
    }
}
