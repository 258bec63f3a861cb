/*
 * Loads category data for a screen: each method starts a coroutine, fetches from MainRepository on
 * the IO dispatcher, then hands the response to a helper whose three callbacks publish the whole
 * response, or its msg to againLoginMsg or errorMsg.
 */
package com.cn.caltetro.ui.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeListResponse
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.TypeDataBean
import com.cn.caltetro.ui.home.bean.TypeDataToBean
import com.cn.caltetro.ui.home.bean.TypeDataToTopBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TypeViewModel: BaseViewModel() {


    /**
     * The repository is built lazily on first use, and all three methods share it.
     */
    val mainRepository by lazy { MainRepository() }
    val categoryListData = MutableLiveData<BaseListResponse<TypeDataBean>>()
    fun categoryListMethod(json: String) {
        launch {
            // The assignment in the callbacks runs after withContext returns, back on the
            // coroutine's own dispatcher.
            val result =
                withContext(Dispatchers.IO) { mainRepository.categoryListData(json) }
            executeListResponse(result, {
                categoryListData.value = result
            }, {
                againLoginMsg.value = result.msg
            }, { errorMsg.value = result.msg })
        }
    }


    /**
     * 首行通用设备
     */
    val commuseEquipListByData = MutableLiveData<BaseResponse<TypeDataToTopBean>>()
    fun commuseEquipListByMethod(firstParentId: Map<String, String>) {
        launch {
            val result =
                withContext(Dispatchers.IO) { mainRepository.commuseListByData(firstParentId) }
            // This uses executeResponse, not the list variant, because this call yields a single
            // TypeDataToTopBean.
            executeResponse(result, {
                commuseEquipListByData.value = result
            }, {
                againLoginMsg.value = result.msg
            }, { errorMsg.value = result.msg })
        }
    }

    /**
     * 分类列表
     */
    val fenleierListByData = MutableLiveData<BaseListResponse<TypeDataToBean>>()
    fun fenleierListByMethod(firstParentId: String) {
        launch {
            val result =
                withContext(Dispatchers.IO) { mainRepository.categoryListByData(firstParentId) }
            executeListResponse(result, {
                fenleierListByData.value = result
            }, {
                againLoginMsg.value = result.msg
            }, { errorMsg.value = result.msg })
        }
    }

}
