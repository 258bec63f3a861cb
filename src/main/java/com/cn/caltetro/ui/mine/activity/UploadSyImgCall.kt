/*
 * Suspend function object holding one image data string; invoking it runs the repository upload on
 * the view model and hands back that call's response unchanged, so a caller can run it inside a
 * coroutine.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean
import kotlinx.coroutines.CoroutineScope

internal class UploadSyImgCall(private val model: UserAuthViewModel, private val imgData: String) : suspend (CoroutineScope) -> BaseResponse<ImgUpBean> {
  /**
   * Uploads the image data through the view model's repository.
   */
  override suspend fun invoke(scope: CoroutineScope): BaseResponse<ImgUpBean> {
    return model.mainRepository.uploadSyImgData(imgData)
  }
}
