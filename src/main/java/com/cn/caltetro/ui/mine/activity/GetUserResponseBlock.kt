/*
 * Suspends while the model's repository fetches user data, returning its response unchanged.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyDataBean

private suspend fun getUserResponse(model: UserAuthViewModel): BaseResponse<MyDataBean> = model.mainRepository.getUserData()
