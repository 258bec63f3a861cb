/*
 * A suspending call, so it needs a coroutine; it hands the string to the repository's
 * uploadSyImgData and returns its ImgUpBean response unchanged.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

internal class UploadSyCertImgRequest(
    private val model: UpgradeVipViewModel,
    private val s: String,
) {
    suspend operator fun invoke(): BaseResponse<ImgUpBean> {
      return  model.mainRepository.uploadSyImgData(s)
    }

}
