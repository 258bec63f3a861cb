/*
 * Loads user data from mainRepository and returns the repository's response as it is.
 */
package com.cn.caltetro.ui

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

internal suspend fun MainViewModel.userResponse(): BaseResponse<MyDataBean> {
    return mainRepository.getUserData()
}
