/*
 * Runs fans-list, follow and unfollow requests: each public method launches a coroutine that calls
 * MainRepository on the IO dispatcher and passes the response to executeResponse. The success
 * branch publishes the whole response to the matching LiveData, and the other two branches copy
 * response.msg into againLoginMsg or errorMsg. The methods share only the lazily built repository,
 * so they can be called in any order.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.FansDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyFansViewModel : BaseViewModel() {

    /**
     * Created on the first request, then reused by all three methods.
     */
    private val mainRepository by lazy { MainRepository() }

    val fansListData = MutableLiveData<BaseResponse<FansDataBean>>()
    val followUserData = MutableLiveData<BaseResponse<Any>>()
    val cancelFollowData = MutableLiveData<BaseResponse<Any>>()

    fun cancelFollowMethod(userId: Int) {

        launch({
            // withContext suspends until the IO call returns, so the LiveData write below runs
            // back in the launching context, not on an IO thread.
            val response = withContext(Dispatchers.IO) { mainRepository.cancelFollowData(userId) }
            executeResponse(response, {
                cancelFollowData.value = response
            },{ againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        })

    }

    fun fansListMethod(json: String) {

        launch({
            val response = withContext(Dispatchers.IO) { mainRepository.fansListData(json) }
            executeResponse(response, {
                fansListData.value = response
            },{ againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        })

    }

    fun followUserMethod(userId: Int) {

        launch({
            val response = withContext(Dispatchers.IO) { mainRepository.followUserData(userId) }
            executeResponse(response, {
                followUserData.value = response
            },{ againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        })

    }

}
