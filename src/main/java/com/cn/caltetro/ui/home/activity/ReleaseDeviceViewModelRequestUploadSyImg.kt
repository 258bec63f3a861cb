/*
 * Must be called from a coroutine, because it hands parms unchanged to
 * mainRepository.uploadSyImgData and returns that response untouched.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

/**
     * 上传图片
     * @param parms String
     */
    internal suspend fun ReleaseDeviceViewModel.requestUploadSyImg(parms: String): BaseResponse<ImgUpBean> {
        return mainRepository.uploadSyImgData(parms)
    }
