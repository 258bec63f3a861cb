/*
 * Stores the full response in uploadSyHonorImgData, which is kept apart from uploadSyCertImgData
 * so the two results never overwrite each other.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

internal class UploadSyHonorImgSuccess(private val model: UpgradeVipViewModel,private val response:BaseResponse<ImgUpBean>) {
    fun invoke() {
        model.uploadSyHonorImgData.value=response
    }
}
