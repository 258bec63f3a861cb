/*
 * Stores the whole ImgUpBean response in uploadSyImgData, keeping its payload and msg together.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

fun UserAuthViewModel.postUploadSyImg(
    response: BaseResponse<ImgUpBean>
){
    uploadSyImgData.value = response
}
