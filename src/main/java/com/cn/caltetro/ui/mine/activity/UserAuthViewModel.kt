/*
 * Runs each user-data request through MainRepository on the IO dispatcher and publishes the raw
 * response into a MutableLiveData for observers to read. Every method takes the same path. It
 * launches a coroutine, switches to Dispatchers.IO for the repository call, then hands the
 * response to executeResponse or executeListResponse with three callbacks. Most methods assign the
 * same LiveData in all three callbacks, so observers must inspect the response themselves.
 * saveUserInfoMethod alone splits its outcomes across two LiveData. All methods share one lazily
 * created repository.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeListResponse
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.AddressDataListBean
import com.cn.caltetro.ui.home.bean.ImgUpBean
import com.cn.caltetro.ui.mine.bean.HeadBean
import com.cn.caltetro.ui.mine.bean.MyDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserAuthViewModel : BaseViewModel() {
    /**
     * Built on the first call of any method, then reused for every later call.
     */
    internal val mainRepository by lazy { MainRepository() }

    val uploadHeadImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    val uploadSyImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    val getDefaultImgData = MutableLiveData<BaseListResponse<HeadBean>>()
    val getAddressListData = MutableLiveData<BaseResponse<AddressDataListBean>>()
    val saveAppUserInfoData = MutableLiveData<BaseResponse<Any>>()
    /**
     * Written only by saveUserInfoMethod's second and third callbacks, so saveUserInfoData only
     * ever holds a first-callback outcome.
     */
    val saveUserInfoErrorData = MutableLiveData<BaseResponse<Any>>()
    val saveUserInfoData = MutableLiveData<BaseResponse<Any>>()
    val saveBaseUserInfoData = MutableLiveData<BaseResponse<Any>>()
    val getUserData = MutableLiveData<BaseResponse<MyDataBean>>()

    fun getAddressListMethod(id: Int) {
        launch {
            // Only the repository call runs inside this block. The LiveData.value assignment,
            // which requires the main thread, happens after withContext returns.
            val addressListResponse = withContext(Dispatchers.IO) {
                mainRepository.getAddressListResponse(id)
            }
            // The same assignment appears in all three callbacks, so observers get the response
            // whichever branch executeResponse takes.
            executeResponse(addressListResponse, { getAddressListData.value = addressListResponse }, { getAddressListData.value = addressListResponse }, { getAddressListData.value = addressListResponse })
        }
    }

    fun getDefaultImgMethod(id:Int) {
        launch {
            val defaultImgResponse = withContext(Dispatchers.IO) {
                mainRepository.getDefaultImgResponse(id)
            }
            // List-shaped responses go through executeListResponse instead. The callbacks are
            // again identical.
            executeListResponse(defaultImgResponse, { getDefaultImgData.value = defaultImgResponse }, { getDefaultImgData.value = defaultImgResponse }, { getDefaultImgData.value = defaultImgResponse })
        }
    }

    fun saveAllAppUserInfoMethod(json :String) {
        launch {
            val allUserInfoResponse = withContext(Dispatchers.IO) {
                mainRepository.saveAllAppUserInfoResponse(json)
            }
            executeResponse(allUserInfoResponse, { saveAppUserInfoData.value = allUserInfoResponse }, { saveAppUserInfoData.value = allUserInfoResponse }, { saveAppUserInfoData.value = allUserInfoResponse })
        }
    }

    fun saveBaseUserInfoMethod(json :String) {
        launch {
            val baseUserInfoResponse = withContext(Dispatchers.IO) {
                mainRepository.saveBaseUserInfoResponse(json)
            }
            executeResponse(baseUserInfoResponse, { saveBaseUserInfoData.value = baseUserInfoResponse }, { saveBaseUserInfoData.value = baseUserInfoResponse }, { saveBaseUserInfoData.value = baseUserInfoResponse })
        }
    }

    fun saveUserInfoMethod(json :String) {
        launch {
            val userInfoResponse = withContext(Dispatchers.IO) {
                mainRepository.saveUserInfoResponse(json)
            }
            // Only the first callback reaches saveUserInfoData, and the other two go to
            // saveUserInfoErrorData. A screen calling this must observe both to see every result.
            executeResponse(userInfoResponse, { saveUserInfoData.value = userInfoResponse }, { saveUserInfoErrorData.value = userInfoResponse }, { saveUserInfoErrorData.value = userInfoResponse })
        }
    }

    fun getUserMethod() {
        launch {
            val userResponse = withContext(Dispatchers.IO) {
                mainRepository.getUserResponse()
            }
            executeResponse(userResponse, { getUserData.value = userResponse }, { getUserData.value = userResponse }, { getUserData.value = userResponse })
        }
    }

    fun uploadHeadImgMethod (file:String) {
        launch {
            val ImgResponse = withContext(Dispatchers.IO) {
                mainRepository.uploadHeadImgResponse(file)
            }
            // Head and Sy uploads return the same ImgUpBean type but publish to separate LiveData,
            // so an observer of one never receives the other's result.
            executeResponse(ImgResponse, { uploadHeadImgData.value = ImgResponse }, { uploadHeadImgData.value = ImgResponse }, { uploadHeadImgData.value = ImgResponse })
        }
    }

    fun uploadSyImgMethod (file:String) {
        launch {
            val ImgResponse = withContext(Dispatchers.IO) {
                mainRepository.uploadSyImgResponse(file)
            }
            executeResponse(ImgResponse, { uploadSyImgData.value = ImgResponse }, { uploadSyImgData.value = ImgResponse }, { uploadSyImgData.value = ImgResponse })
        }
    }

}
