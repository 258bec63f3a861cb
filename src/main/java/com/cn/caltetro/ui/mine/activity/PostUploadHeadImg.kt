/*
 * Stores the whole ImgUpBean response in uploadHeadImgData, whereas postHeadImgErrorMsg keeps only
 * msg.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

fun UserAuthViewModel.postUploadHeadImg(
    response: BaseResponse<ImgUpBean>
){
    uploadHeadImgData.value = response
}
