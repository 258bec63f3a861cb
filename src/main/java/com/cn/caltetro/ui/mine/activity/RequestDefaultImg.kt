/*
 * Suspends while mainRepository.getDefaultImgData loads HeadBean list data for the given type, and
 * returns that response unchanged, so it must be called from a coroutine.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.mine.bean.HeadBean

internal suspend fun UserAuthViewModel.requestDefaultImg(type: Int): BaseListResponse<HeadBean> {
    return mainRepository.getDefaultImgData(type)
}
