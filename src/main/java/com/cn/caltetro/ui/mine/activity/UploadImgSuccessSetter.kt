/*
 * Invoking it puts the whole captured ImgUpBean response, payload and msg together, into the
 * model's uploadImgData.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

class UploadImgSuccessSetter(private val model: ShopViewModel,private val response: BaseResponse<ImgUpBean>) {
    operator fun invoke(){
        model.uploadImgData.value = response
    }
}
