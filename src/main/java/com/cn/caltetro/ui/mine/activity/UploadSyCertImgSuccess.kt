/*
 * Stores the whole response, not just its message, in the model's uploadSyCertImgData value when
 * invoked.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

internal class UploadSyCertImgSuccess(private val model: UpgradeVipViewModel,private val response:BaseResponse<ImgUpBean>) {
    fun invoke() {
        model.uploadSyCertImgData.value=response
    }
}
