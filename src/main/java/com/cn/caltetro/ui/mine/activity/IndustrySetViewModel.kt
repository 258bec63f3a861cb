/*
 * Loads the industry list for a JSON query and publishes it to getIndustryData.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeListResponse
import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.mine.bean.IndustryListDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IndustrySetViewModel : BaseViewModel() {

    private val mainRepository by lazy { MainRepository() }

    // 行业列表
    val getIndustryData = MutableLiveData<BaseListResponse<IndustryListDataBean>>()

    // 获取行业列表
    fun getIndustryMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getindustryListData(json) }
            // The result is a BaseListResponse, so executeListResponse is used instead of
            // executeResponse; on the other two paths only its msg reaches againLoginMsg or
            // errorMsg.
            executeListResponse(response, { getIndustryData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }
}
