/*
 * Serves the likes screen with two independent requests: loading the like list for a JSON query
 * into zanListData, and clearing the like count into zanIsUpData.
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

class MyUpViewModel : BaseViewModel() {

    private val mainRepository by lazy { MainRepository() }

    // 点赞列表
    val zanListData = MutableLiveData<BaseResponse<ZanListDataBean>>()
    // 清除点赞数量
    val zanIsUpData = MutableLiveData<BaseResponse<Any>>()

    // 获取最新上机点赞列表
    fun zanListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.zanNewListData(json) }
            // Each call overwrites zanListData, so observers get the newest response only; merging
            // pages, if needed, is up to the observer.
            executeResponse(response, { zanListData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 清除最新上机点赞数量
    fun zanIsUpMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.zanIsUpData() }
            // Clearing the count refreshes nothing else here.
            executeResponse(response, { zanIsUpData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }
}
