/*
 * Runs the feedback screen's two network calls: a picture upload and the feedback save. Each one
 * launches a coroutine and moves its repository request to Dispatchers.IO. It then hands the
 * response to executeResponse with three callbacks. One publishes the response to the matching
 * LiveData, one posts msg to againLoginMsg and one posts msg to errorMsg.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ReleaseFeedbackViewModel : BaseViewModel() {

    private val mainRepository by lazy { MainRepository() }
    // Picture uploads run one after another, so their urls arrive in the order the pictures were
    // picked, the order of the screen's grid.
    private val uploadLock = Mutex()

    // 上传图片
    val uploadSyImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    // 保存反馈
    val saveFeedbackData = MutableLiveData<BaseResponse<Any>>()

    // 上传图片
    fun uploadSyImgMethod(file: String) {
        launch {
            // The lock is held for the whole IO request, so a second uploadSyImgMethod call
            // suspends until the earlier upload has returned. Publishing the result happens after
            // the lock is released.
            val response = uploadLock.withLock { withContext(Dispatchers.IO) { mainRepository.uploadSyImg(file) } }
            executeResponse(response, { uploadSyImgData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 保存反馈
    fun saveFeedbackMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.saveFeedbackData(json) }
            executeResponse(response, { saveFeedbackData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }
}
