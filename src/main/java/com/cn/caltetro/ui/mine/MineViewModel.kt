/*
 * Loads the data for the mine screen: each public method launches a coroutine, fetches one
 * MainRepository endpoint on the IO dispatcher, then hands the response to executeResponse or
 * executeListResponse with three callbacks. The success callback publishes the whole response into
 * that method's own LiveData. The other two callbacks write only msg into againLoginMsg or
 * errorMsg, which come from BaseViewModel, so one observer of those serves every request here. The
 * calls share no state beyond those two fields and may run in any order.
 */
package com.cn.caltetro.ui.mine

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeListResponse
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ActivityImgDataBean
import com.cn.caltetro.ui.mine.bean.MyDataBean
import com.cn.caltetro.ui.mine.bean.NotReadInfoDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MineViewModel : BaseViewModel() {

    /**
     * Internal rather than private so helpers in this package, such as SecondBannerRequest, can
     * call the same repository; lazy creates it on the first request.
     */
    internal val mainRepository by lazy { MainRepository() }

    // 轮播图
    val getBannerData = MutableLiveData<BaseListResponse<ActivityImgDataBean>>()
    // 轮播图
    val getBanner1Data = MutableLiveData<BaseListResponse<ActivityImgDataBean>>()
    // 粉丝数量
    val getFansNumData = MutableLiveData<BaseResponse<out Any>>()
    // 关注数量
    val getFollowNumData = MutableLiveData<BaseResponse<out Any>>()
    // 浏览数量
    val getScanData = MutableLiveData<BaseResponse<out Any>>()
    // 查询用户
    val getUserData = MutableLiveData<BaseResponse<MyDataBean>>()
    // 消息通知-用户
    val noticeUserData = MutableLiveData<BaseResponse<NotReadInfoDataBean>>()

    // 轮播图
    fun getBannerMethod(type: String) {
        launch {
            // Only the network call runs on Dispatchers.IO; the LiveData writes in the callbacks
            // come after withContext returns, outside the IO block, because MutableLiveData.value
            // may only be set on the main thread.
            val response = withContext(Dispatchers.IO) { mainRepository.getBannerData(type) }
            executeListResponse(response, { getBannerData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 轮播图
    fun getBanner1Method(type: String) {
        launch {
            // Same endpoint as getBannerMethod; only the target differs, so two banner types can
            // load at once without one result replacing the other in getBannerData.
            val response = withContext(Dispatchers.IO) { mainRepository.getBannerData(type) }
            executeListResponse(response, { getBanner1Data.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 粉丝数量
    fun getFansNumMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getFansNumData() }
            executeResponse(response, { getFansNumData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 关注数量
    fun getFollowNumMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getFollowNumData() }
            executeResponse(response, { getFollowNumData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 浏览数量
    fun getScanMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getScanData() }
            executeResponse(response, { getScanData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 查询用户
    fun getUserMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getUserData() }
            executeResponse(response, { getUserData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }

    // 消息通知-用户
    fun noticeUserMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.noticeUserData() }
            executeResponse(response, { noticeUserData.value = response }, { againLoginMsg.value = response.msg }, { errorMsg.value = response.msg })
        }
    }
}
