/*
 * Exposes a set of server calls to the screen layer, each as a method that returns nothing and
 * publishes its outcome through LiveData fields. Every method follows the same path: it launches a
 * coroutine, runs the matching MainRepository request on Dispatchers.IO, then passes the response
 * to executeResponse with three callbacks. Those callbacks store the full response in the method's
 * own field, or post its msg to againLoginMsg or errorMsg. againLoginMsg and errorMsg are declared
 * outside this class and shared by most methods, so an observer of them cannot tell which call
 * produced a message.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBean
import com.cn.caltetro.ui.mine.bean.MerchantsInfoDataBean
import com.cn.caltetro.ui.mine.bean.MyDataBean
import com.cn.caltetro.ui.mine.bean.PageForBusinessDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Property initializers all run during construction, so every LiveData field exists before any
 * method can be called, even though most fields are declared after the method that writes them.
 */
class ShopViewModel : BaseViewModel() {
    /**
     * Built on first use by whichever method runs first and then shared by all of them; Kotlin's
     * default lazy is synchronized, so concurrent first calls still create one instance.
     */
    internal val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    /**
     * 数美登录校验结果
     */
    val shumeiTestVerifyLoginData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    /**
     * 一键登录登录
     */
    fun appOneLoginMethod(json: String) {
        // All three callbacks write loginCodeData, so this call never touches againLoginMsg or
        // errorMsg. The observer receives the response whichever path executeResponse takes, and
        // must read the response's own fields to tell success from failure.
        launch {
            // withContext confines the repository call to the IO pool and resumes in launch's
            // context, where the callbacks assign .value. LiveData.setValue must run on the main
            // thread, so these writes depend on launch using it.
            val result = withContext(Dispatchers.IO) { mainRepository.appOneLoginRequest(json) }
            executeResponse(result, { loginCodeData.value = result }, { loginCodeData.value = result }, { loginCodeData.value = result })
        }
    }

    /**
     * 数美登录校验
     */
    fun shumeiTestVerifyLoginMethod(json: String) {
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.shumeiTestVerifyLoginRequest(json) }
            // Unlike the one-tap login above, only the first callback writes a field of this
            // class; the other two post just the msg string, so the rest of the response is
            // dropped on those paths.
            executeResponse(result, { shumeiTestVerifyLoginData.value = result }, { againLoginMsg.value = result.msg }, { errorMsg.value = result.msg })
        }
    }

    /**
     * 验证码登录
     */
    val loginCodeData: MutableLiveData<BaseResponse<String>> = MutableLiveData()

    /**
     * 验证码登录
     */
    val loginCodeErrorData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    /**
     * 获取用户签名 UserSig
     */
    fun getUserSigMethod() {
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.getUserSigRequest() }
            executeResponse(result, { getUserSigData.value = result }, { againLoginMsg.value = result.msg }, { errorMsg.value = result.msg })
        }
    }

    /**
     * 获取用户签名 UserSig
     */
    val getUserSigData: MutableLiveData<BaseResponse<String>> = MutableLiveData()

    /**
     * 获取商户信息
     */
    fun getMerchantsInfoMethod(param: Int) {
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.getMerchantsInfoRequest(param) }
            // param reaches the repository unchanged; on the first callback the stored response
            // carries a MerchantsInfoDataBean.
            executeResponse(result, { getMerchantsInfoData.value = result }, { againLoginMsg.value = result.msg }, { errorMsg.value = result.msg })
        }
    }

    /**
     * 获取商户信息
     */
    val getMerchantsInfoData: MutableLiveData<BaseResponse<MerchantsInfoDataBean>> = MutableLiveData()

    /**
     * 获取用户信息
     */
    fun getQGUserMethod() {
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.getQGUserRequest() }
            // Takes no argument, so repeated calls are identical requests, and each completion
            // overwrites getQGUserData with the newest response.
            executeResponse(result, { getQGUserData.value = result }, { againLoginMsg.value = result.msg }, { errorMsg.value = result.msg })
        }
    }

    /**
     * 获取用户信息
     */
    val getQGUserData: MutableLiveData<BaseResponse<MyDataBean>> = MutableLiveData()

    /**
     * 分页获取商户数据
     */
    fun getPageForBusinessMethod(json: String) {
        launch {
            // Nothing cancels an earlier launch, so when pages are requested quickly the responses
            // can land in any order and the last to finish wins getPageForBusinessData; the
            // observer cannot rely on arrival order to match a page to its request.
            val result = withContext(Dispatchers.IO) { mainRepository.getPageForBusinessRequest(json) }
            executeResponse(result, { getPageForBusinessData.value = result }, { againLoginMsg.value = result.msg }, { errorMsg.value = result.msg })
        }
    }

    /**
     * 分页获取商户数据
     */
    val getPageForBusinessData: MutableLiveData<BaseResponse<PageForBusinessDataBean>> = MutableLiveData()

    /**
     * 获取发单列表数据
     */
    fun getBuyListMethod(json: String) {
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.getBuyListRequest(json) }
            // Same ordering rule as the business paging above: each completion replaces
            // getBuyListData regardless of which json produced it.
            executeResponse(result, { getBuyListData.value = result }, { againLoginMsg.value = result.msg }, { errorMsg.value = result.msg })
        }
    }

    /**
     * 获取发单列表数据
     */
    val getBuyListData: MutableLiveData<BaseResponse<PageForSendBuyDataBean>> = MutableLiveData()

    /**
     * 订阅用户
     */
    fun followUserMethod(param: Int) {
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.followUserRequest(param) }
            // Follow and cancel publish to separate fields, so a quick follow then cancel gives
            // two independent notifications rather than one combined final state.
            executeResponse(result, { followUserData.value = result }, { againLoginMsg.value = result.msg }, { errorMsg.value = result.msg })
        }
    }

    /**
     * 订阅用户
     */
    val followUserData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    /**
     * 取消订阅用户
     */
    fun cancelFollowMethod(param: Int) {
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.cancelFollowRequest(param) }
            executeResponse(result, { cancelFollowData.value = result }, { againLoginMsg.value = result.msg }, { errorMsg.value = result.msg })
        }
    }

    /**
     * 取消订阅用户
     */
    val cancelFollowData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    /**
     * 拉黑用户
     */
    fun saveBlackListMethod(json: String) {
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.saveBlackListRequest(json) }
            // json is handed to the repository as built by the caller; no check or encoding
            // happens here.
            executeResponse(result, { saveBlackListData.value = result }, { againLoginMsg.value = result.msg }, { errorMsg.value = result.msg })
        }
    }

    /**
     * 拉黑用户
     */
    val saveBlackListData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    /**
     * 上架
     */
    fun selfgoodMethod(param: Int) {
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.selfgoodRequest(param) }
            // The sell-side actions here take an Int id, while the buy-side actions further down
            // take a String id, matching the parameter each repository request declares.
            executeResponse(result, { selfgoodData.value = result }, { againLoginMsg.value = result.msg }, { errorMsg.value = result.msg })
        }
    }

    /**
     * 上架
     */
    val selfgoodData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    /**
     * 删除
     */
    fun deleteByIdDataMethod(param: Int) {
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.deleteByIdDataRequest(param) }
            // Sell-side delete; its result goes to deleteByIdData, separate from deleteByIdBuyData
            // used for buy-side deletes.
            executeResponse(result, { deleteByIdData.value = result }, { againLoginMsg.value = result.msg }, { errorMsg.value = result.msg })
        }
    }

    /**
     * 删除
     */
    val deleteByIdData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    /**
     * 卖单下架
     */
    fun offTheShelfMethod(param: Int) {
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.offTheShelfRequest(param) }
            executeResponse(result, { offTheShelfData.value = result }, { againLoginMsg.value = result.msg }, { errorMsg.value = result.msg })
        }
    }

    /**
     * 卖单下架
     */
    val offTheShelfData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    /**
     * 买单单上架
     */
    fun buygoodMethod(id: String) {
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.buygoodRequest(id) }
            // Buy-side counterpart of selfgoodMethod, keyed by a String id and publishing to its
            // own field.
            executeResponse(result, { buygoodData.value = result }, { againLoginMsg.value = result.msg }, { errorMsg.value = result.msg })
        }
    }

    /**
     * 买单单上架
     */
    val buygoodData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    /**
     * 买单单下架
     */
    fun offTheBuyMethod(id: String) {
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.offTheBuyRequest(id) }
            // Shares the error routing of every other buy-side action, so a failed take-down shows
            // up only as a message in errorMsg or againLoginMsg.
            executeResponse(result, { offTheBuyData.value = result }, { againLoginMsg.value = result.msg }, { errorMsg.value = result.msg })
        }
    }

    /**
     * 买单单下架
     */
    val offTheBuyData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    /**
     * 买单删除
     */
    fun deleteByIdBuyDataMethod(id: String) {
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.deleteByIdBuyDataRequest(id) }
            executeResponse(result, { deleteByIdBuyData.value = result }, { againLoginMsg.value = result.msg }, { errorMsg.value = result.msg })
        }
    }

    /**
     * 买单删除
     */
    val deleteByIdBuyData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    /**
     * 上传图像
     */
    fun uploadImgMethod(file: String) {
        // uploadImgData carries an ImgUpBean only on the first callback; the other paths expose
        // just msg.
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.uploadImgRequest(file) }
            // The file argument is passed to the repository unchanged.
            executeResponse(result, { uploadImgData.value = result }, { againLoginMsg.value = result.msg }, { errorMsg.value = result.msg })
        }
    }

    /**
     * 上传图像
     */
    val uploadImgData: MutableLiveData<BaseResponse<ImgUpBean>> = MutableLiveData()

    /**
     * 修改商铺信息
     */
    fun saveShopInfoMethod(json: String) {
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.saveShopInfoRequest(json) }
            // The response is typed Any, so no shop details are read back from it here; the field
            // signals only that a reply arrived.
            executeResponse(result, { saveShopInfoData.value = result }, { againLoginMsg.value = result.msg }, { errorMsg.value = result.msg })
        }
    }

    /**
     * 修改商铺信息
     */
    val saveShopInfoData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
}
