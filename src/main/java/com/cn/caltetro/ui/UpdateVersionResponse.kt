/*
 * Fetches version-update data from mainRepository for the given version and returns the
 * repository's response unchanged.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.EditionDataBean

internal suspend fun MainViewModel.updateVersionResponse(version: String): BaseResponse<EditionDataBean> {
    return mainRepository.getUpdateVersionData(version)
}
