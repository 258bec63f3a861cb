/*
 * Invoking it uploads the held image data through the view model's repository and suspends until
 * that call returns its response.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean

internal class ShopViewModelUploadImgMethodResponse(
    private val viewModel: ShopViewModel,
    private val imgData: String,
) {

    suspend operator fun invoke(): BaseResponse<ImgUpBean> {
        return viewModel.mainRepository.uploadSyImgData(imgData)
    }

}
