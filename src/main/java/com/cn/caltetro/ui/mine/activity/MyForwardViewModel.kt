/*
 * Fetches share data through MainRepository off the main thread and publishes each response to
 * LiveData; executeResponse decides whether the response is stored or its msg goes to
 * againLoginMsg or errorMsg.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.ZanListDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyForwardViewModel:BaseViewModel() {


    /**
     * Created on first use, so the repository is built only once a request is made.
     */
    private val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    val shareListData: MutableLiveData<BaseResponse<ZanListDataBean>> = MutableLiveData()

    val shareReadData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()


    /**
     * json is passed to the repository unchanged.
     */
    fun shareListMethod(json: String) {
        launch {
            // The request runs on the IO dispatcher; assigning value afterwards needs launch to
            // resume on the main thread.
            val response = withContext(Dispatchers.IO) {
                mainRepository.shareListData(json)
            }
            executeResponse(
                response,
                { shareListData.value = response },
                { againLoginMsg.value = response.msg },
                { errorMsg.value = response.msg }
            )
        }

    }

    fun shareReadMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.shareReadData()
            }
            executeResponse(
                response,
                { shareReadData.value = response },
                { againLoginMsg.value = response.msg },
                { errorMsg.value = response.msg }
            )
        }
    }

}
