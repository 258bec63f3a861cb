/*
 * Publishes the whole upload response, not just its message, through uploadSyImgData for
 * observers.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

/**
 * 图片上传结果回调
 */
internal fun ReleaseDeviceViewModel.setUploadSyImgData(response: BaseResponse<ImgUpBean>) {
    uploadSyImgData.value = response
}
