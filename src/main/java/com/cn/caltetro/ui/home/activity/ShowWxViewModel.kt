/*
 * Sends the activity's event JSON to MainRepository.submitBackData on the IO dispatcher and
 * publishes the outcome through LiveData.
 */
package com.cn.caltetro.ui.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowWxViewModel: BaseViewModel() {
    /**
     * The repository is built lazily, so it is created only on the first submit.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }

    //打点-日志记录-上报
    val submitBackData = MutableLiveData<BaseResponse<Any>>()

    /**
     * 提交反馈回去的信息
     */
    fun submitBackMethod(json: String){
        launch({
            val response = withContext(Dispatchers.IO) {
                mainRepository.submitBackData(json)
            }
            // executeResponse decides which callback runs. The first stores the whole response in
            // submitBackData, the second puts response.msg in againLoginMsg and the third puts it
            // in errorMsg.
            executeResponse(response, {
                submitBackData.value=response
            }, {
                againLoginMsg.value = response.msg
            }, {
                errorMsg.value = response.msg
            })
        })
    }



}
