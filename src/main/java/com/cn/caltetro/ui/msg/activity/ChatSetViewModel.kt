/*
 * Chat settings view model that loads merchant info and adds or removes a blacklist entry. Each
 * method runs its repository call on the IO dispatcher, then hands the response to
 * executeResponse, which routes it to that method's own LiveData, to the inherited againLoginMsg
 * or to errorMsg.
 */
package com.cn.caltetro.ui.msg.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MerchantsInfoDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatSetViewModel : BaseViewModel() {

    /**
     * Built on first use, so the repository is only created once a request is made.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }

    val getMerchantsInfoData = MutableLiveData<BaseResponse<MerchantsInfoDataBean>>()

    //取消拉黑
    val removeBlackListData = MutableLiveData<BaseResponse<Any>>()

    //保存拉黑
    val saveBlackListData = MutableLiveData<BaseResponse<Any>>()

    fun getMerchantsInfoMethod(id: Int) {
        launch {
            val response = withContext(Dispatchers.IO){
                mainRepository.getMerchantsInfoData(id)
            }
            // This runs after withContext returns, back in the launch coroutine's context; the
            // three lambdas handle success, re-login and error in that order.
            executeResponse(response, { getMerchantsInfoData.value = response },
                { againLoginMsg.value = response.msg },
                { errorMsg.value = response.msg }
            )
        }
    }

    //取消拉黑方法
    fun removeBlackListMethod(blackUserId: String) {
        launch {
            val response = withContext(Dispatchers.IO){
                mainRepository.deleteBlackListUserIdData(blackUserId)
            }
            executeResponse(response, { removeBlackListData.value = response },
                { againLoginMsg.value = response.msg },
                { errorMsg.value = response.msg }
            )
        }
    }

    //保存拉黑方法
    fun saveBlackListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO){
                // The caller's JSON string is forwarded as given, with no parsing or checks here.
                mainRepository.saveBlackListData(json)
            }
            executeResponse(response, { saveBlackListData.value = response },
                { againLoginMsg.value = response.msg },
                { errorMsg.value = response.msg }
            )
        }
    }
}
