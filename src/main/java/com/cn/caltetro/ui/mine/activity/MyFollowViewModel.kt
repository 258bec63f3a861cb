/*
 * Each method sends one repository request on the IO dispatcher, then passes the response to
 * executeResponse with three callbacks. The first callback posts the whole response to that
 * method's own LiveData. The other two post response.msg to againLoginMsg or errorMsg, which all
 * four methods share, so an observer of those cannot tell which request failed.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.GuanzhuDataBean
import com.cn.caltetro.ui.mine.bean.MyInterestedUserVoBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyFollowViewModel : BaseViewModel() {
    /**
     * The repository is created on the first request, not when the view model is built.
     */
    private val mainRepository by lazy { MainRepository() }

    val followListData = MutableLiveData<BaseResponse<GuanzhuDataBean>>()
    val interestedListData = MutableLiveData<BaseResponse<MyInterestedUserVoBean>>()
    val followUserData = MutableLiveData<BaseResponse<Any>>()
    val cancelFollowData = MutableLiveData<BaseResponse<Any>>()

    /**关注粉丝*/
    fun followListMethod(json: String) {
        launch {
            // Only the repository call runs on the IO dispatcher. The LiveData values are then set
            // back in the coroutine's own context, because setValue must be called on the main
            // thread.
            val response = withContext(Dispatchers.IO) { mainRepository.followListData(json) }
            executeResponse(response, { followListData.value = response },
                { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }
    /**查看他人关注和粉丝列表*/
    fun interestedListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.interestedListData(json) }
            executeResponse(response, { interestedListData.value = response },
                { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }
    /**关注用户*/
    fun followUserMethod(foundUserId: Int) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.followUserData(foundUserId) }
            executeResponse(response, { followUserData.value = response },
                { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }
    /**取消关注*/
    fun cancelFollowMethod(id: Int) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.cancelFollowData(id) }
            // A repeated cancel posts to cancelFollowData again, so observers see every response.
            executeResponse(response, { cancelFollowData.value = response },
                { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }
}
