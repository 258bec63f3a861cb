/*
 * Copies an image-upload response's msg into againLoginMsg, the same field postAgainLoginMsg sets.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

fun UserAuthViewModel.postHeadImgAgainLoginMsg(
    response: BaseResponse<ImgUpBean>
){
    againLoginMsg.value = response.msg
}
