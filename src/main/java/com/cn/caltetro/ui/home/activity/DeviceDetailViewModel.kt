/*
 * Connects a device-detail screen to MainRepository: each public method sends one repository
 * request and publishes the returned BaseResponse through its own MutableLiveData field. Every
 * call takes the same path: a coroutine from the base class's launch, the network call on
 * Dispatchers.IO, then executeResponse with three callbacks that all store the same response
 * object. Because of that, observers receive every response that executeResponse passes to a
 * callback, and must inspect the BaseResponse themselves. Apart from the shared repository
 * instance, the methods keep no state, so calls can be made in any order; repeating a call
 * overwrites that field with the newest response.
 */
package com.cn.caltetro.ui.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.CommodityDataBean
import com.cn.caltetro.ui.home.bean.GoodMsgBoardDataBeanNew
import com.cn.caltetro.ui.home.bean.GoodQaBoardDataBean
import com.cn.caltetro.ui.home.bean.PageHotDataBean
import com.cn.caltetro.ui.mine.bean.MyDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps one LiveData per request rather than one shared result stream, so a screen observes only
 * the fields for the actions it triggers.
 */
class DeviceDetailViewModel : BaseViewModel() {

    /**
     * Created on first use through by lazy, so constructing the view model does no repository
     * work; every method then reuses this single instance.
     */
    internal val mainRepository: MainRepository by lazy {
         MainRepository()
    }

    //数美登录验证
    val shumeiTestVerifyLoginData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    /**
     * Receives the responses of appOneLoginMethod, and its String type parameter matches what that
     * repository call returns.
     */
    val loginCodeData: MutableLiveData<BaseResponse<String>> = MutableLiveData()
    val loginCodeErrorData: MutableLiveData<BaseResponse<String>> = MutableLiveData()
    val getUserSigData: MutableLiveData<BaseResponse<String>> = MutableLiveData()
    /**
     * Replaced on each product lookup, so observers only ever see the most recent product
     * response.
     */
    val commodityByProductIdData: MutableLiveData<BaseResponse<CommodityDataBean>> = MutableLiveData()
    val getUserData: MutableLiveData<BaseResponse<MyDataBean>> = MutableLiveData()
    val saveScanData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    /**
     * Filled by deviceMsgListMethod, while goodqaListData is filled by goodqaListMethod; keeping
     * the two boards in separate fields means a message refresh never overwrites question data.
     */
    val deviceMsgListData: MutableLiveData<BaseResponse<GoodMsgBoardDataBeanNew>> = MutableLiveData()
    val getYouLikePageData: MutableLiveData<BaseResponse<PageHotDataBean>> = MutableLiveData()
    val followUserData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val cancelFollowData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val collectionSaveData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val collectionDeleteDetailsData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val goodmsgCommitData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val dianzanData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val delMsgDataNew: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val delqaData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val goodqaListData: MutableLiveData<BaseResponse<GoodQaBoardDataBean>> = MutableLiveData()
    val goodqaCommitData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val replyCommitData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    /**
     * Carries a String payload, unlike the Any-typed action fields around it, so observers can
     * read a value from the share response.
     */
    val addDeviceShareData: MutableLiveData<BaseResponse<String>> = MutableLiveData()
    val submitBackData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val saveUserImData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    /**
     * 分享设备
     */
    fun addDeviceShareDataMethod(json: String) {
        // launch comes from BaseViewModel, so the coroutine's scope and cancellation follow that
        // base class rather than this method.
        launch {
            // The repository call runs on the IO dispatcher, and the coroutine suspends here until
            // it returns; the response is handled only after withContext switches back to the
            // launching context.
            val addDeviceShareDataResp = withContext(Dispatchers.IO) { mainRepository.addDeviceShare(json) }
            // Each of the three callbacks assigns the identical response object, so whichever one
            // executeResponse runs, addDeviceShareData receives the whole BaseResponse.
            // LiveData.value may only be set on the main thread, which this relies on launch's
            // context providing.
            executeResponse(addDeviceShareDataResp, { addDeviceShareData.value = addDeviceShareDataResp }, { addDeviceShareData.value = addDeviceShareDataResp }, { addDeviceShareData.value = addDeviceShareDataResp })
        }
    }

    /**
     * 登录
     */
    fun appOneLoginMethod(json: String) {
        launch {
            val appOneLoginResp = withContext(Dispatchers.IO) { mainRepository.appOneLogin(json) }
            // The login result goes to loginCodeData, not to a field named after this method.
            executeResponse(appOneLoginResp, { loginCodeData.value = appOneLoginResp }, { loginCodeData.value = appOneLoginResp }, { loginCodeData.value = appOneLoginResp })
        }
    }

    /**
     * 取消关注
     */
    fun cancelFollowMethod(id: Int) {
        launch {
            // Reports to cancelFollowData rather than followUserData, so follow and unfollow
            // results are observed separately even for the same Int id.
            val cancelFollowDataResp = withContext(Dispatchers.IO) { mainRepository.cancelFollow(id) }
            executeResponse(cancelFollowDataResp, { cancelFollowData.value = cancelFollowDataResp }, { cancelFollowData.value = cancelFollowDataResp }, { cancelFollowData.value = cancelFollowDataResp })
        }
    }

    /**
     * 取消收藏
     */
    fun collectionDeleteDetailsMethod(productId: String) {
        launch {
            val collectionDeleteDetailsDataResp = withContext(Dispatchers.IO) { mainRepository.collectionDeleteDetails(productId) }
            // productId is the same String key that collectionSaveMethod,
            // commodityByProductIdMethod and saveScanMethod pass to their own requests.
            executeResponse(collectionDeleteDetailsDataResp, { collectionDeleteDetailsData.value = collectionDeleteDetailsDataResp },
                { collectionDeleteDetailsData.value = collectionDeleteDetailsDataResp }, { collectionDeleteDetailsData.value = collectionDeleteDetailsDataResp })
        }
    }

    /**
     * 添加收藏
     */
    fun collectionSaveMethod(productId: String) {
        launch {
            val collectionSaveDataResp = withContext(Dispatchers.IO) { mainRepository.collectionSave(productId) }
            executeResponse(collectionSaveDataResp, { collectionSaveData.value = collectionSaveDataResp }, { collectionSaveData.value = collectionSaveDataResp },
                { collectionSaveData.value = collectionSaveDataResp })
        }
    }

    /**
     * 获取商品信息
     */
    fun commodityByProductIdMethod(productId: String) {
        launch {
            val commodityByProductIdDataResp = withContext(Dispatchers.IO) { mainRepository.commodityByProductId(productId) }
            // All three callbacks post the same response, so a response marking a failed lookup
            // still reaches commodityByProductIdData; observers must check it before reading the
            // product.
            executeResponse(
                commodityByProductIdDataResp,
                { commodityByProductIdData.value = commodityByProductIdDataResp },
                { commodityByProductIdData.value = commodityByProductIdDataResp },
                { commodityByProductIdData.value = commodityByProductIdDataResp
                }
            )
        }
    }

    /**
     * 删除留言
     */
    fun delMsgDataMethod(json: String) {
        launch {
            val delMsgDataNewResp = withContext(Dispatchers.IO) { mainRepository.delMsgDataNew(json) }
            // The JSON string is forwarded to the repository unchanged, so building the request
            // body is the caller's job.
            executeResponse(delMsgDataNewResp, { delMsgDataNew.value = delMsgDataNewResp }, { delMsgDataNew.value = delMsgDataNewResp }, { delMsgDataNew.value = delMsgDataNewResp })
        }
    }

    /**
     * 删除设备详情问题
     */
    fun delqaMethod(json: String) {
        launch {
            val delqaResp = withContext(Dispatchers.IO) { mainRepository.delqa(json) }
            executeResponse(delqaResp, { delqaData.value = delqaResp }, { delqaData.value = delqaResp }, { delqaData.value = delqaResp })
        }
    }

    /**
     * 设备详情留言板
     */
    fun deviceMsgListMethod(json: String) {
        launch {
            val deviceMsgListResp = withContext(Dispatchers.IO) { mainRepository.deviceMsgList(json) }
            // Each call replaces the previous list response rather than appending to it, so any
            // accumulation of results must happen in the observer.
            executeResponse(deviceMsgListResp, { deviceMsgListData.value = deviceMsgListResp }, { deviceMsgListData.value = deviceMsgListResp }, { deviceMsgListData.value = deviceMsgListResp })
        }
    }

    /**
     * 点赞
     */
    fun dianzanMethod(json: String) {
        launch {
            // mainRepository.dianzanData is a repository method, distinct from this class's
            // dianzanData LiveData field that receives its result.
            val dianzanDataResp = withContext(Dispatchers.IO) { mainRepository.dianzanData(json) }
            executeResponse(dianzanDataResp, { dianzanData.value = dianzanDataResp }, { dianzanData.value = dianzanDataResp }, { dianzanData.value = dianzanDataResp })
        }
    }

    /**
     * 设备详情 关注
     */
    fun followUserMethod(id: Int) {
        launch {
            val followUserDataResp = withContext(Dispatchers.IO) { mainRepository.followUser(id) }
            executeResponse(followUserDataResp, { followUserData.value = followUserDataResp }, { followUserData.value = followUserDataResp },{ followUserData.value = followUserDataResp })
        }
    }

    /**
     * 个人中心
     */
    fun getUserMethod() {
        launch {
            // Takes no arguments, so every call issues the same request and overwrites getUserData
            // with the newest response.
            val getUserDataResp = withContext(Dispatchers.IO) { mainRepository.getUserData() }
            executeResponse(getUserDataResp, { getUserData.value = getUserDataResp },{
                getUserData.value = getUserDataResp }, { getUserData.value = getUserDataResp
            })
        }
    }

    /**
     * 获取Im的sig
     */
    fun getUserSigMethod() {
        launch {
            // The sig arrives as a String payload in getUserSigData; this class does not chain it
            // into saveUserImMethod, which the caller must invoke separately.
            val getUserSigDataResp = withContext(Dispatchers.IO) { mainRepository.getUserSigData() }
            executeResponse(getUserSigDataResp, { getUserSigData.value = getUserSigDataResp }, {
                getUserSigData.value = getUserSigDataResp },{ getUserSigData.value = getUserSigDataResp })
        }
    }

    /**
     * 设备详情-猜你喜欢
     */
    fun getYouLikePageMethod(json: String) {
        launch {
            val getYouLikePageDataResp = withContext(Dispatchers.IO) { mainRepository.getYouLikePage(json) }
            executeResponse(getYouLikePageDataResp, { getYouLikePageData.value = getYouLikePageDataResp },{
                getYouLikePageData.value = getYouLikePageDataResp }, { getYouLikePageData.value = getYouLikePageDataResp
            })
        }
    }

    /**
     * 设备详情留言
     */
    fun goodmsgCommitMethod(json: String) {
        launch {
            val goodmsgCommitDataResp = withContext(Dispatchers.IO) { mainRepository.goodmsgCommitData(json) }
            executeResponse(goodmsgCommitDataResp, { goodmsgCommitData.value = goodmsgCommitDataResp },{
                goodmsgCommitData.value = goodmsgCommitDataResp }, { goodmsgCommitData.value = goodmsgCommitDataResp
            })
        }
    }

    /**
     * 提问
     */
    fun goodqaCommitMethod(json: String) {
        launch {
            val goodqaCommitDataResp = withContext(Dispatchers.IO) { mainRepository.goodqaCommit(json) }
            executeResponse(goodqaCommitDataResp, { goodqaCommitData.value = goodqaCommitDataResp },{
                goodqaCommitData.value = goodqaCommitDataResp }, { goodqaCommitData.value = goodqaCommitDataResp
            })
        }
    }

    /**
     * 设备详情问题
     */
    fun goodqaListMethod(json: String) {
        launch {
            val goodqaListResp = withContext(Dispatchers.IO) { mainRepository.goodqaList(json) }
            executeResponse(goodqaListResp, { goodqaListData.value = goodqaListResp }, { goodqaListData.value = goodqaListResp }, { goodqaListData.value = goodqaListResp
            })
        }
    }

    /**
     * 问题评论
     */
    fun replayCommitMethod(json: String) {
        launch {
            val replayCommitDataResp = withContext(Dispatchers.IO) { mainRepository.replayCommit(json) }
            // The result lands in replyCommitData, whose name differs from this method's replay
            // spelling, so observe that field for comment replies.
            executeResponse(replayCommitDataResp, { replyCommitData.value = replayCommitDataResp }, { replyCommitData.value = replayCommitDataResp }, { replyCommitData.value = replayCommitDataResp
            })
        }
    }

    /**
     * 记录扫码
     */
    fun saveScanMethod(productId: String) {
        launch {
            val saveScanDataResp = withContext(Dispatchers.IO) { mainRepository.saveScanData(productId) }
            // The productId goes straight to the repository, and the outcome is published to the
            // saveScanData field of the same name.
            executeResponse(saveScanDataResp, { saveScanData.value = saveScanDataResp }, { saveScanData.value = saveScanDataResp }, { saveScanData.value = saveScanDataResp })
        }
    }

    /**
     * 保存用户im
     */
    fun saveUserImMethod(json: String) {
        launch {
            val saveUserImDataResp = withContext(Dispatchers.IO) { mainRepository.saveUserImData(json) }
            executeResponse(saveUserImDataResp, { saveUserImData.value = saveUserImDataResp }, { saveUserImData.value = saveUserImDataResp }, { saveUserImData.value = saveUserImDataResp
            })
        }
    }

    /**
     * 数美登录验证
     */
    fun shumeiTestVerifyLoginMethod(json: String) {
        launch {
            val shumeiTestVerifyLoginDataResp = withContext(Dispatchers.IO) { mainRepository.shumeiTestVerifyLoginData(json) }
            // Spread over several lines but identical in behaviour to the other methods: all three
            // callbacks post the same verification response.
            executeResponse(
                shumeiTestVerifyLoginDataResp,
                { shumeiTestVerifyLoginData.value = shumeiTestVerifyLoginDataResp },
                { shumeiTestVerifyLoginData.value = shumeiTestVerifyLoginDataResp },
                {
                    shumeiTestVerifyLoginData.value = shumeiTestVerifyLoginDataResp
                }
            )
        }
    }

    /**
     * 提交反馈
     */
    fun submitBackMethod(json: String) {
        launch {
            // Like every method here, this returns as soon as the coroutine is launched, and the
            // feedback outcome arrives later through submitBackData.
            val submitBackDataResp = withContext(Dispatchers.IO) { mainRepository.submitBackData(json) }
            executeResponse(submitBackDataResp, { submitBackData.value = submitBackDataResp }, { submitBackData.value = submitBackDataResp }, { submitBackData.value = submitBackDataResp
            })
        }
    }

}
