/*
 * Fetches a user's authentication info and the company list, saves all user info from a JSON
 * string, and uploads avatar, honor and certificate pictures, each result going to its own
 * LiveData. Every method launches a coroutine, runs one repository call on the IO dispatcher, then
 * hands the response to executeResponse. Each of its three branches posts the same response, so
 * observers receive every outcome and must read the response to tell them apart. The three upload
 * methods share one mutex, so at most one picture upload is in flight at a time.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean
import com.cn.caltetro.ui.mine.bean.AuthInfoBean
import com.cn.caltetro.ui.mine.bean.MyCompBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class UpgradeVipViewModel : BaseViewModel() {

    /**
     * 创建 Repository
     */
    internal val mainRepository: MainRepository by lazy {
        // Built on first access and then reused by every request of this ViewModel.
        MainRepository()
    }
    // Picture uploads run one after another, so their urls arrive in the order the pictures were
    // picked, the order of each grid.
    private val uploadLock = Mutex()

    /**
     * 获取用户认证信息
     */
    val getAuthInfoData = MutableLiveData<BaseResponse<AuthInfoBean>>()

    /**
     * 上传社员头像
     */
    val uploadSyImgData = MutableLiveData<BaseResponse<ImgUpBean>>()


    /**
     * 上传荣誉图片
     */
    val uploadSyHonorImgData = MutableLiveData<BaseResponse<ImgUpBean>>()

    /**
     * 上传证书
     */
    val uploadSyCertImgData = MutableLiveData<BaseResponse<ImgUpBean>>()

    /**
     * 获取公司列表
     */
    val getCompanyData = MutableLiveData<BaseResponse<MyCompBean>>()

    /**
     * 保存所有信息
     */
    val saveAppUserInfoData = MutableLiveData<BaseResponse<Any>>()


    /**
     * 获取用户认证信息
     */
    fun getAuthInfoMethod(uid: Int) {
        // Calls are not deduplicated: calling twice sends two requests, and the LiveData ends up
        // holding whichever response is posted last.
        launch {
            val response = withContext(Dispatchers.IO) {
                // The network call runs off the main thread; the launch block waits here for it.
                mainRepository.getAuthInfo(uid)
            }
            response.executeResponse({
                getAuthInfoData.value = response
            }, {
                getAuthInfoData.value = response
            }, {
                getAuthInfoData.value = response
            })
        }
    }


    /**
     * 获取公司列表
     */
    fun getCompanyMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getCompany()
            }
            response.executeResponse({
                getCompanyData.value = response
            }, {
                getCompanyData.value = response
            }, {
                getCompanyData.value = response
            })
        }
    }


    /**
     * 保存所有用户信息
     */
    fun saveAllAppUserInfoMethod(json: String) {
        // The string goes to the repository unchanged; this class neither builds nor checks the
        // JSON.
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.saveAllAppUserInfo(json)
            }
            response.executeResponse({
                saveAppUserInfoData.value = response
            }, {
                saveAppUserInfoData.value = response
            }, {
                saveAppUserInfoData.value = response
            })
        }
    }


    /**
     * 上传证书
     */
    fun uploadSyCertImgMethod(file: String) {
        launch {
            // The lock covers only the request, not the posting of its result. Because the mutex
            // is fair, waiting uploads start in the order they asked for it. Certificate, honor
            // and avatar uploads all share this one lock, so each kind also waits behind the other
            // two.
            val response = uploadLock.withLock { withContext(Dispatchers.IO) {
                mainRepository.uploadCertImg(file)
            } }
            response.executeResponse({
                uploadSyCertImgData.value = response
            }, {
                uploadSyCertImgData.value = response
            }, {
                uploadSyCertImgData.value = response
            })
        }
    }

    /**
     * 上传荣誉图片
     */
    fun uploadSyHonorImgMethod(file: String) {
        launch {
            // Same lock and ordering as the certificate upload, so consecutive honor pictures
            // finish in call order.
            val response = uploadLock.withLock { withContext(Dispatchers.IO) {
                mainRepository.uploadHonorImg(file)
            } }
            response.executeResponse({
                uploadSyHonorImgData.value = response
            }, {
                uploadSyHonorImgData.value = response
            }, {
                uploadSyHonorImgData.value = response
            })
        }
    }

    /**
     * 上传社员头像照片
     */
    fun uploadSyImgMethod(file: String) {
        launch {
            // An avatar upload queues behind any honor or certificate uploads already holding or
            // waiting for the lock.
            val response = uploadLock.withLock { withContext(Dispatchers.IO) {
                mainRepository.uploadSyImg(file)
            } }
            response.executeResponse({
                uploadSyImgData.value = response
            }, {
                uploadSyImgData.value = response
            }, {
                uploadSyImgData.value = response
            })
        }
    }

}
