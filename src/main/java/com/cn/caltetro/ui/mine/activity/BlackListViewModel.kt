/*
 * Fetches the blacklist and removes entries from it, each call publishing its response to its own
 * LiveData. The two requests share no state, so a removal does not refresh getBlackListData by
 * itself.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.BlackListDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlackListViewModel : BaseViewModel() {

    private val mainRepository by lazy { MainRepository() }

    // 黑名单列表
    val getBlackListData = MutableLiveData<BaseResponse<BlackListDataBean>>()
    // 移除黑名单
    val deleteBlackListData = MutableLiveData<BaseResponse<Any>>()

    // 获取黑名单
    fun getBlackListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getBlackListData(json) }
            executeResponse(response, { getBlackListData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 移除黑名单
    fun deleteBlackListMethod(id: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.deleteBlackListData(id) }
            // The id is passed to the repository as given; the success callback stores the
            // response without reading its data, which is typed Any.
            executeResponse(response, { deleteBlackListData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }
}
