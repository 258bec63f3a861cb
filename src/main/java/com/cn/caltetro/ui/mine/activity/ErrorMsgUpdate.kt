/*
 * Suspend function object that, when invoked, copies the message of the upload response it was
 * built with into the view model's errorMsg value.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean
import kotlinx.coroutines.CoroutineScope

internal class ErrorMsgUpdate(private val model: UserAuthViewModel, private val response: BaseResponse<ImgUpBean>) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    model.errorMsg.value = response.msg
  }
}
