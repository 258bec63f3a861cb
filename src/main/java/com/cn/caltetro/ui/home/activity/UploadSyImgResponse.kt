/*
 * Extension that forwards the query string to mainRepository.uploadSyImgData and returns that
 * response unchanged.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

internal suspend fun ReleaseBuyViewModel.uploadSyImgResponse(query: String): BaseResponse<ImgUpBean> = mainRepository.uploadSyImgData(query)
