/*
 * Backs the common-phrases editor with four calls: list, save, reorder and delete. Each one runs
 * its repository request on Dispatchers.IO inside launch. It then hands the response to callbacks
 * that publish it to that call's LiveData or send msg to againLoginMsg or errorMsg. The separate
 * LiveData per action let an observer tell which request finished.
 */
package com.cn.caltetro.ui.msg.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeListResponse
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.msg.bean.CommonWordsListBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommonPhrasesListViewModel : BaseViewModel() {

    private val mainRepository by lazy { MainRepository() }

    // 常用语列表
    val getCommonListData = MutableLiveData<BaseListResponse<CommonWordsListBean>>()
    // 保存常用语
    val commonUpData = MutableLiveData<BaseResponse<Any>>()
    // 常用语排序
    val commonSortData = MutableLiveData<BaseResponse<Any>>()
    // 删除常用语
    val commonDeleteData = MutableLiveData<BaseResponse<Any>>()

    // 常用语列表
    fun getCommonListMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getCommonListData() }
            // Uses executeListResponse because the list call returns a BaseListResponse rather
            // than a BaseResponse.
            executeListResponse(response, { getCommonListData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 保存常用语
    fun commonUpMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.commonUpData(json) }
            executeResponse(response, { commonUpData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 保存顺序
    fun commonSortMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.commonSortData(json) }
            // The new order arrives already serialized by the caller as json and is sent as given.
            executeResponse(response, { commonSortData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 删除常用语
    fun commonDeleteMethod(id: Int) {
        launch {
            // Only the id is sent, and this method does not reload the list afterwards.
            val response = withContext(Dispatchers.IO) { mainRepository.commonDeleteData(id) }
            executeResponse(response, { commonDeleteData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }
}
