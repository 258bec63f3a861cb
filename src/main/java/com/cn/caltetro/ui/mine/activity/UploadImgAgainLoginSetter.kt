/*
 * Invoking it stores only the msg of the captured ImgUpBean response in the model's againLoginMsg,
 * so the bean payload is not kept.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

class UploadImgAgainLoginSetter(private val model: ShopViewModel,private val response: BaseResponse<ImgUpBean>) {
    operator fun invoke(){
        model.againLoginMsg.value = response.msg
    }
}
