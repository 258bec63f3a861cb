/*
 * Stores the whole HeadBean list response, unchanged, as getDefaultImgData's value, replacing any
 * value set before.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.mine.bean.HeadBean

internal fun UserAuthViewModel.setDefaultImgData(response: BaseListResponse<HeadBean>) {
    getDefaultImgData.value = response
}
