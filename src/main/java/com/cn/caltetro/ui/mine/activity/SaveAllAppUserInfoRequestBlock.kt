/*
 * Suspends while the repository submits the authentication JSON string unchanged, returning its
 * response.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

private suspend fun saveAllAppUserInfoRequest(model: UserAuthViewModel, authenticationJson: String): BaseResponse<*> = model.mainRepository.saveAllAppUserInfoData(authenticationJson)
