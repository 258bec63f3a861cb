/*
 * Invoking it copies the upload response's message into the view model's errorMsg value, changing
 * nothing else.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

internal class UploadImgErrorSetter(
    private val viewModel: ShopViewModel,
    private val response: BaseResponse<ImgUpBean>,
) {

    operator fun invoke(){
        viewModel.errorMsg.value = response.msg

    }

}
