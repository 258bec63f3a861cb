/*
 * Runs the requests one device screen needs, such as product and area lookups, saving device info,
 * device and pay status, picture uploads, and fetching or confirming old and new device prices,
 * all through one MainRepository. Every public method follows the same path: it launches a
 * coroutine, runs the repository call on Dispatchers.IO, then passes the reply to executeResponse,
 * whose callbacks store it in that method's own LiveData. Besides the repository, the only shared
 * state is the mutex that queues uploads. No order of calls is enforced between the methods, so
 * the calling screen decides the sequence.
 */
package com.cn.caltetro.ui.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.CommodityDataBean
import com.cn.caltetro.ui.home.bean.ImgUpBean
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Repeated calls to one method start separate coroutines that each overwrite the same field when
 * they finish, so with overlapping calls the last reply to arrive wins, not the last call made.
 */
class ReleaseDeviceViewModel : BaseViewModel() {
    //获取仓储
    internal val mainRepository: MainRepository by lazy { MainRepository() }
    // Picture uploads run one after another, so their urls arrive in the order the pictures were
    // picked, the order of the screen's grid.
    private val uploadLock = Mutex()

    //LiveData，用于View中监听请求状态（也可以用于界面刷新状态）
    val getPriceOldData = MutableLiveData<BaseResponse<String>>()
    /**
     * Old and new prices, and their fetch and confirm steps, each get their own field, so an
     * observer of one step is not fired by another step's reply.
     */
    val getPriceNewData = MutableLiveData<BaseResponse<String>>()
    val confirmPriceOldData = MutableLiveData<BaseResponse<String>>()
    val confirmPriceNewData = MutableLiveData<BaseResponse<String>>()
    /**
     * Every upload shares this field. An active observer sees each result in turn, since setValue
     * dispatches at once, but while it is inactive only the latest result is kept.
     */
    val uploadSyImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    val saveDeviceInfoData = MutableLiveData<BaseResponse<Any>>()
    val getPayStatusData = MutableLiveData<BaseResponse<Int>>()
    val commodityByProductIdData =
        MutableLiveData<BaseResponse<CommodityDataBean>>()
    val getListByAreaCodeData =
        MutableLiveData<BaseResponse<ListByAreaCodeDataBean>>()
    val getDeviceStatusData = MutableLiveData<BaseResponse<String>>()

    /**
     * 根据产品ID获取商品信息
     */
    fun commodityByProductIdMethod(productId: String) {
        //协程里请求数据
        launch {
            //请求时是IO线程
            val response = withContext(Dispatchers.IO) {
                // Only this coroutine suspends while the call runs on the IO pool. The method
                // itself returns at once, and the result reaches the caller only through the
                // LiveData.
                mainRepository.commodityByProductId(productId)
            }
            //返回后是主线程，可直接操作UI
            executeResponse(
                response, {
                    // All three callbacks given to executeResponse store the same response.
                    // Whichever outcome it picks, observers get the whole BaseResponse and must
                    // read its status themselves to tell success from failure.
                    commodityByProductIdData.value = response
                },
                { commodityByProductIdData.value = response },
                { commodityByProductIdData.value = response })
        }
    }

    /**
     * 获取地区商品列表
     */
    fun getListByAreaCodeDataMethod(areaCode: String) {
        //协程里请求数据
        launch {
            //请求时是IO线程
            val response = withContext(Dispatchers.IO) {
                // The area code is passed on as given; an empty code is not checked here.
                mainRepository.getListByAreaCodeData(areaCode)
            }
            //返回后是主线程，可直接操作UI
            executeResponse(
                response, {
                    getListByAreaCodeData.value = response
                },
                { getListByAreaCodeData.value = response },
                { getListByAreaCodeData.value = response })
        }
    }


    /**
     * 提交保存设备信息
     */
    fun saveDeviceInfoMethod(json: String) {
        //协程里请求数据
        launch {
            //请求时是IO线程
            val response = withContext(Dispatchers.IO) {
                // The JSON body is built by the caller and passed through without validation.
                mainRepository.saveDeviceInfo(json)
            }
            //返回后是主线程，可直接操作UI
            executeResponse(
                response, {
                    // The .value setter is LiveData's setValue, which must run on the main thread,
                    // so this relies on launch resuming there after withContext.
                    saveDeviceInfoData.value = response
                },
                { saveDeviceInfoData.value = response },
                { saveDeviceInfoData.value = response })
        }
    }

    /**
     * 获取设备状态
     */
    fun getDeviceStatusMethod() {
        //协程里请求数据
        launch {
            //请求时是IO线程
            val response = withContext(Dispatchers.IO) {
                mainRepository.getDeviceStatus()
            }
            //返回后是主线程，可直接操作UI
            executeResponse(
                response, {
                    getDeviceStatusData.value = response
                },
                { getDeviceStatusData.value = response },
                { getDeviceStatusData.value = response })
        }
    }


    /**
     * 支付状态
     */
    fun getPayStatusMethod(json: String) {
        //协程里请求数据
        launch {
            //请求时是IO线程
            val response = withContext(Dispatchers.IO) {
                // Each call starts a new request. Repeated calls, for example polling, are neither
                // merged nor cancelled here, so they can overlap.
                mainRepository.getPayStatus(json)
            }
            //返回后是主线程，可直接操作UI
            executeResponse(
                response, {
                    getPayStatusData.value = response
                },
                { getPayStatusData.value = response },
                { getPayStatusData.value = response })
        }
    }

    /**
     * 上传附件
     */
    fun uploadSyImgMethod(file: String) {
        //协程里请求数据
        launch {
            //请求时是IO线程
            val response = uploadLock.withLock { withContext(Dispatchers.IO) {
                // The lock is held for the whole IO call and released before executeResponse. A
                // second upload therefore suspends without blocking a thread until the first
                // returns, and withLock releases the lock even if uploadSyImg throws.
                mainRepository.uploadSyImg(file)
            } }
            //返回后是主线程，可直接操作UI
            executeResponse(
                response, {
                    // The result is delivered after the lock is released, so this delivery can run
                    // while the next queued upload is already on the network.
                    uploadSyImgData.value = response
                },
                { uploadSyImgData.value = response },
                { uploadSyImgData.value = response })
        }
    }

    /**
     * 获取旧设备价格
     *
     */
    fun getPriceOldMethod() {//协程里请求数据
        launch {
            //请求时是IO线程
            val response = withContext(Dispatchers.IO) {
                // No device or price is passed from here, so what is priced depends only on what
                // the repository sends.
                mainRepository.getPriceOld()
            }
            //返回后是主线程，可直接操作UI
            executeResponse(
                response, {
                    getPriceOldData.value = response
                },
                { getPriceOldData.value = response },
                { getPriceOldData.value = response })
        }
    }

    /**
     * 确认旧设备价格
     *
     */
    fun confirmPriceOldMethod() {
        //协程里请求数据
        launch {
            //请求时是IO线程
            val response = withContext(Dispatchers.IO) {
                // Confirming takes no arguments either, so nothing ties this call to the price
                // last stored in getPriceOldData.
                mainRepository.confirmPriceOld()
            }
            //返回后是主线程，可直接操作UI
            executeResponse(
                response, {
                    confirmPriceOldData.value = response
                },
                { confirmPriceOldData.value = response },
                { confirmPriceOldData.value = response })
        }
    }


    /**
     * 获取新机价格
     */
    fun getPriceNewMethod() {
        //协程里请求数据
        launch {
            //请求时是IO线程
            val response = withContext(Dispatchers.IO) {
                mainRepository.getPriceNew()
            }
            //返回后是主线程，可直接操作UI
            executeResponse(
                response, {
                    getPriceNewData.value = response
                },
                { getPriceNewData.value = response },
                { getPriceNewData.value = response })
        }
    }

    /**
     * 确认新设备价格
     *
     */
    fun confirmPriceNewMethod() {
        //协程里请求数据
        launch {
            //请求时是IO线程
            val response = withContext(Dispatchers.IO) {
                // Like the old-price confirm, this call sends no amount; observers of
                // confirmPriceNewData get the server's reply string as is.
                mainRepository.confirmPriceNew()
            }
            //返回后是主线程，可直接操作UI
            executeResponse(
                response, {
                    confirmPriceNewData.value = response
                },
                { confirmPriceNewData.value = response },
                { confirmPriceNewData.value = response })
        }
    }
}
