/*
 * Serves the comment list screen with two unrelated requests. One loads the comment list for a
 * JSON query, the other clears the comment count on the server, and each publishes its response to
 * its own LiveData.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.CommentMyListDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyCommentViewModel : BaseViewModel() {

    private val mainRepository by lazy { MainRepository() }

    // 评论列表
    val commentMyListData = MutableLiveData<BaseResponse<CommentMyListDataBean>>()
    // 清除评论数量
    val commentMyIsUpData = MutableLiveData<BaseResponse<Any>>()

    // 获取最新上机评论列表
    fun commentMyListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.commentMyListNewData(json) }
            executeResponse(response, { commentMyListData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 清除最新上机评论数量
    fun commentMyIsUpMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.commentMyIsUpData() }
            // Takes no input; clearing the count does not reload commentMyListData, so a caller
            // that wants a fresh list calls commentMyListMethod again.
            executeResponse(response, { commentMyIsUpData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }
}
