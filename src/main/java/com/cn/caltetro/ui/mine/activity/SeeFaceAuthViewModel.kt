/*
 * Loads face-verification info for a screen. getFaceInfoMethod launches a coroutine and runs the
 * repository call on the IO dispatcher. It then passes the response to executeResponse, which
 * routes it to one of three LiveData: getFaceInfoData on success, againLoginMsg when login is
 * required, or errorMsg on failure.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.FaceInfoBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeeFaceAuthViewModel: BaseViewModel() {
    /**
     * Built only on the first call to getFaceInfoMethod.
     */
    private val mainRepository by lazy { MainRepository() }
    //获取人脸核身信息
    val getFaceInfoData = MutableLiveData<BaseResponse<FaceInfoBean>>()
    fun getFaceInfoMethod() {
        launch {
            // 发起网络请求并获取响应
            val response = withContext(Dispatchers.IO) {
                mainRepository.getFaceInfoMethod()
            }
            // 处理响应结果
            executeResponse(response,
                // 请求成功的回调
                success = { getFaceInfoData.value = response},
                // 未登录的回调，需要重新登录
                confirmLogin = { againLoginMsg.value = response.msg },
                // 请求失败的回调
                error = { errorMsg.value = response.msg }
            )
        }
    }
}
