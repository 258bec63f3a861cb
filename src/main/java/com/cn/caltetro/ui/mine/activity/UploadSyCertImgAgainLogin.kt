/*
 * Sends the response message to the model's againLoginMsg value, which is a separate target from
 * errorMsg.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

internal class UploadSyCertImgAgainLogin(private val model: UpgradeVipViewModel,private val response:BaseResponse<ImgUpBean>) {
    fun invoke() {
        model.againLoginMsg.value=response.msg
    }
}
