/*
 * Stores the whole response in saveUserInfoErrorData, kept apart from saveUserInfoData.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

fun UserAuthViewModel.postSaveUserInfoError(
    response: BaseResponse<Any>
){
    saveUserInfoErrorData.value = response
}
