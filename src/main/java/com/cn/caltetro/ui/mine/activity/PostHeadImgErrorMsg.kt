/*
 * Copies an image-upload response's msg into errorMsg and drops the ImgUpBean payload.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

fun UserAuthViewModel.postHeadImgErrorMsg(
    response: BaseResponse<ImgUpBean>
){
    errorMsg.value = response.msg
}
