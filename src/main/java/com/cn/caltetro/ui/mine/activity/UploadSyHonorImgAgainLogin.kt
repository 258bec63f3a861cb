/*
 * Sends this response's message to the model's againLoginMsg value, the same target the cert-image
 * variant writes to.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

internal class UploadSyHonorImgAgainLogin(private val model: UpgradeVipViewModel,private val response:BaseResponse<ImgUpBean>) {
    fun invoke() {
        model.againLoginMsg.value=response.msg
    }
}
