/*
 * Runs the network requests behind a purchase-order detail screen: user data, the getUserSig
 * request, saving user IM data, order detail, recommended purchase list, following, unfollowing
 * and submitting a report. Every method follows one pattern. It launches a coroutine, runs one
 * MainRepository request on Dispatchers.IO, and passes the response to executeResponse. The first
 * two callbacks of executeResponse both store the response in the matching LiveData that the
 * screen observes.
 */
package com.cn.caltetro.ui.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBean
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBeans
import com.cn.caltetro.ui.mine.bean.MyDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BuyDetailViewModel : BaseViewModel() {

    /**
     * Created on first access, then shared by every request method below.
     */
    internal val mainRepository by lazy {
        MainRepository()
    }

    //用户信息
    val getUserData = MutableLiveData<BaseResponse<MyDataBean>>()

    /**
     * Both callbacks store the same response, so observers of getUserData also receive the
     * responses routed to the second callback and must inspect the BaseResponse themselves; the
     * third callback does nothing.
     */
    fun getUserMethod() {
        launch {
            // withContext suspends the coroutine until the repository call returns on an IO
            // thread, so the assignment below runs only once the response exists.
            val response = withContext(Dispatchers.IO) { mainRepository.getUserRequest() }
            executeResponse(response, {
                getUserData.value = response
            }, {
                getUserData.value = response
            }, {

            })
        }
    }

    /**
     * Receives the response of getUserSigMethod, typed as a String payload.
     */
    val getUserSigData = MutableLiveData<BaseResponse<String>>()

    fun getUserSigMethod() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getUserSigRequest() }
            executeResponse(response, {
                getUserSigData.value = response
            }, {
                getUserSigData.value = response
            }, {})
        }
    }

    val saveUserImData = MutableLiveData<BaseResponse<Any>>()

    /**
     * json is handed to the repository unchanged; this method neither builds nor checks it.
     */
    fun saveUserImMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.saveUserImRequest(json) }
            executeResponse(response, {
                saveUserImData.value = response
            }, {
                saveUserImData.value = response
            }, {

            })
        }
    }

    val getBuyDetailInfoData = MutableLiveData<BaseResponse<PageForSendBuyDataBeans>>()

    //采购单详情
    fun getBuyDetailInfoMethod(id: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getBuyDetailInfoRequest(id)
            }
            executeResponse(response, {
                getBuyDetailInfoData.value = response
            }, {
                getBuyDetailInfoData.value = response
            }, {

            })
        }
    }

    /**
     * Typed with PageForSendBuyDataBean, whereas the detail call uses PageForSendBuyDataBeans.
     */
    val getRecommendBuyListData = MutableLiveData<BaseResponse<PageForSendBuyDataBean>>()

    fun getRecommendBuyListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getRecommendBuyListRequest(json)
            }
            executeResponse(response, {
                getRecommendBuyListData.value = response
            }, {
                getRecommendBuyListData.value = response
            }, {

            })
        }
    }


    /**
     * Follow and unfollow post to separate LiveData, so a screen observing both can tell which
     * action a response answers.
     */
    val followUserData = MutableLiveData<BaseResponse<Any>>()

    //关注用户
    fun followUserMethod(id: Int) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.followUserRequest(id) }
            executeResponse(response, {
                followUserData.value = response
            }, {
                followUserData.value = response
            }, {

            })
        }
    }

    val cancelFollowData=MutableLiveData<BaseResponse<Any>>()

    //取消关注用户
    fun cancelFollowMethod(id: Int) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.cancelFollowRequest(id) }
            executeResponse(response, {
                cancelFollowData.value = response
            }, {
                cancelFollowData.value = response
            }, {

            })
        }
    }

    //提交举报
    val submitBackData=MutableLiveData<BaseResponse<Any>>()
    /**
     * Each call starts its own coroutine, so two calls before the first returns send two requests,
     * and whichever finishes later sets the value last.
     */
    fun submitBackMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.submitBackRequest(json) }
            executeResponse(response, {
                submitBackData.value = response
            }, {
                submitBackData.value = response
            }, {

            })
        }
    }
}
