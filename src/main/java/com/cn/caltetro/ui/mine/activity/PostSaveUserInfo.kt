/*
 * Stores the whole save-user-info response, both msg and payload, in saveUserInfoData.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

fun UserAuthViewModel.postSaveUserInfo(
    response: BaseResponse<Any>
){
    saveUserInfoData.value = response
}
