/*
 * Runs the network requests behind a screen's buy flow. Each public method launches a coroutine on
 * the view model, makes one MainRepository call on the IO dispatcher, and hands the BaseResponse
 * to executeResponse, which picks a success, error or confirmLogin callback. Success callbacks
 * publish the response through the matching LiveData field. The error and confirmLogin callbacks
 * are empty, except the area-code lookup's error callback, which publishes too. Only picture
 * uploads share state: a mutex makes them run one at a time, while all other requests run
 * independently and can finish in any order.
 */
package com.cn.caltetro.ui.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.ImgUpBean
import com.cn.caltetro.ui.home.bean.ListByAreaCodeDataBean
import com.cn.caltetro.ui.home.bean.PageForSendBuyDataBeans
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ReleaseBuyViewModel: BaseViewModel(){

    /**
     * Built on first use, then reused by every request of this view model; being internal, it can
     * also be reached from the same module.
     */
    internal val mainRepository by lazy { MainRepository() }
    // Picture uploads run one after another, so their urls arrive in the order the pictures were
    // picked, the order of the screen's grid.
    private val uploadLock = Mutex()

    /**
     * Each field receives a value only from its method's success callback, or, for
     * getListByAreaCodeData, also from its error callback. An observer therefore hears nothing
     * when any other request fails and keeps whatever value it last had.
     */
    val getPriceBuyData = MutableLiveData<BaseResponse<String>>()
    val getBuyDetailInfoData = MutableLiveData<BaseResponse<PageForSendBuyDataBeans>>()
    val uploadSyImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    val saveBuyInfoData = MutableLiveData<BaseResponse<Any>>()
    val getBuyPayStatusData = MutableLiveData<BaseResponse<Int>>()
    val confirmPriceBuyData = MutableLiveData<BaseResponse<String>>()
    val getListByAreaCodeData = MutableLiveData<BaseResponse<ListByAreaCodeDataBean>>()

    fun confirmPriceBuyMethod() {
        //协程
        this.launch {
            // The repository call runs on the IO dispatcher, and the coroutine then resumes in the
            // launch's own context before executeResponse picks a callback.
            val result1 = withContext(Dispatchers.IO) {
                confirmPriceBuyResponse()
            }
            // executeResponse decides which callback runs. Only success changes state here, so a
            // failed confirmation leaves confirmPriceBuyData as it was.
            result1.executeResponse(success = {
                //请求成功
                confirmPriceBuySuccess(result1)
            },error={
                //请求失败
                confirmPriceBuyError(result1)
            },confirmLogin = {
                confirmPriceBuyComplete(result1)
            })
        }
    }

    private fun confirmPriceBuyError(result1: BaseResponse<String>) {

    }
    private fun confirmPriceBuySuccess(result1: BaseResponse<String>) {
        // postValue works from any thread, but if two posts happen before the main thread runs,
        // observers see only the later one.
        confirmPriceBuyData.postValue(result1)

    }

    private fun confirmPriceBuyComplete(result1: BaseResponse<String>) {

    }
    private suspend fun confirmPriceBuyResponse(): BaseResponse<String> {
        return mainRepository.confirmPriceBuy()
    }


    /**
     * id goes unchanged to buyDetailInfo. Calling again starts a second, independent request, and
     * whichever one finishes last leaves its value in getBuyDetailInfoData.
     */
    fun getBuyDetailInfoMethod(id:String) {
        //协程
        this.launch {
            val result1 = withContext(Dispatchers.IO) {
                buyDetailInfoResponse(id)
            }
            result1.executeResponse(success = {
                //请求成功
                buyDetailInfoSuccess(result1)
            },error={
                //请求失败
                buyDetailInfoError(result1)
            },confirmLogin = {
                buyDetailInfoComplete(result1)
            })
        }
    }

    private fun buyDetailInfoError(result1: BaseResponse<PageForSendBuyDataBeans>) {

    }
    private fun buyDetailInfoSuccess(result1: BaseResponse<PageForSendBuyDataBeans>) {
        getBuyDetailInfoData.postValue(result1)
    }

    private fun buyDetailInfoComplete(result1: BaseResponse<PageForSendBuyDataBeans>) {
    }
    private suspend fun buyDetailInfoResponse(s:String): BaseResponse<PageForSendBuyDataBeans> {
        return mainRepository.buyDetailInfo(s)
    }

    /**
     * json is passed through as is; building it is left to the caller.
     */
    fun getBuyPayStatusMethod(json:String) {
        //协程
        this.launch {
            val result1 = withContext(Dispatchers.IO) {
                buyPayStatusResponse(json)
            }
            result1.executeResponse(success = {
                //请求成功
                buyPayStatusSuccess(result1)
            },error={
                //请求失败
                buyPayStatusError(result1)
            },confirmLogin = {
                buyPayStatusComplete(result1)
            })
        }
    }

    private fun buyPayStatusError(result1: BaseResponse<Int>) {

    }
    private fun buyPayStatusSuccess(result1: BaseResponse<Int>) {
        getBuyPayStatusData.postValue(result1)

    }

    private fun buyPayStatusComplete(result1: BaseResponse<Int>) {

    }
    private suspend fun buyPayStatusResponse(json:String): BaseResponse<Int> {
        return mainRepository.buyPayStatus(json)
    }

    /**
     * Each call saves once. Two quick calls send two saves, since nothing here guards against
     * duplicates.
     */
    fun saveBuyInfoMethod(json:String) {
        //协程
        this.launch {
            val result1 = withContext(Dispatchers.IO) {
                saveBuyInfoResponse(json)
            }
            result1.executeResponse(success = {
                //请求成功
                saveBuyInfoSuccess(result1)
            },error={
                //请求失败
                saveBuyInfoError(result1)
            },confirmLogin = {
                saveBuyInfoComplete(result1)
            })
        }
    }

    private fun saveBuyInfoError(result1: BaseResponse<Any>) {

    }
    private fun saveBuyInfoSuccess(result1: BaseResponse<Any>) {
        saveBuyInfoData.postValue(result1)
    }

    private fun saveBuyInfoComplete(result1: BaseResponse<Any>) {

    }
    private suspend fun saveBuyInfoResponse(json:String): BaseResponse<Any> {
        return mainRepository.saveBuyInfo(json)
    }


    /**
     * Takes no input; the repository's priceBuy call decides what is fetched.
     */
    fun getPriceBuyMethod() {
        //协程
        this.launch {
            val result1 = withContext(Dispatchers.IO) {
                priceBuyResponse()
            }
            result1.executeResponse(success = {
                //请求成功
                priceBuySuccess(result1)
            },error={
                //请求失败
                priceBuyError(result1)
            },confirmLogin = {
                priceBuyComplete(result1)
            })
        }
    }

    private fun priceBuyError(result1: BaseResponse<String>) {

    }
    private fun priceBuySuccess(result1: BaseResponse<String>) {
        getPriceBuyData.postValue(result1)

    }

    private fun priceBuyComplete(result1: BaseResponse<String>) {

    }
    private suspend fun priceBuyResponse(): BaseResponse<String> {
        return mainRepository.priceBuy()
    }



    fun uploadSyImgMethod(file:String) {
        //协程
        this.launch {
            // withLock holds the mutex for the whole IO call. With pictures A, B and C picked in
            // turn, B's request starts only after A's response returns, and C's only after B's.
            // The lock is released before executeResponse, so A's result can be handled while B is
            // still uploading.
            val result1 = uploadLock.withLock { withContext(Dispatchers.IO) {
                uploadSyImgResponse(file)
            } }
            result1.executeResponse(success = {
                //请求成功
                uploadSyImgSuccess(result1)
            },error={
                //请求失败
                uploadSyImgError(result1)
            },confirmLogin = {
                uploadSyImgComplete(result1)
            })
        }
    }

    private fun getListByAreaCodeError(result1: BaseResponse<ListByAreaCodeDataBean>) {
        // Failures go to the same LiveData as successes, so observers must read the response
        // itself to tell the two apart.
        getListByAreaCodeData.postValue(result1)
    }
    private fun getListByAreaCodeSuccess(result1: BaseResponse<ListByAreaCodeDataBean>) {
        getListByAreaCodeData.postValue(result1)
    }

    /**
     * Nothing is posted in this case, so an observer waiting on getListByAreaCodeData gets no
     * value when executeResponse takes this path.
     */
    private fun getListByAreaCodeComplete(result1: BaseResponse<ListByAreaCodeDataBean>) {
    }
    private suspend fun listByAreaCodeResponse(areaCode:String): BaseResponse<ListByAreaCodeDataBean> {
        return mainRepository.listByAreaCode(areaCode)
    }
    /**
     * A successful or failed response reaches getListByAreaCodeData, so a waiting release still
     * runs when the lookup fails.
     */
    fun getListByAreaCodeDataMethod(areaCode:String) {
        //协程
        this.launch {
            val result1 = withContext(Dispatchers.IO) {
                listByAreaCodeResponse(areaCode)
            }
            result1.executeResponse(success = {
                //请求成功
                getListByAreaCodeSuccess(result1)
            },error={
                //请求失败
                getListByAreaCodeError(result1)
            },confirmLogin = {
                getListByAreaCodeComplete(result1)
            })
        }
    }








    private fun uploadSyImgError(result1: BaseResponse<ImgUpBean>) {

    }
    private fun uploadSyImgSuccess(result1: BaseResponse<ImgUpBean>) {
        // Assigning value hands each result to observers at once, instead of coalescing it like
        // postValue. With uploads finishing one after another, every url is seen. LiveData
        // requires this assignment to run on the main thread.
        uploadSyImgData.value = result1
    }

    private fun uploadSyImgComplete(result1: BaseResponse<ImgUpBean>) {

    }
    /**
     * file is handed to uploadSyImg unchanged; the mutex in uploadSyImgMethod, not this method,
     * keeps calls from overlapping.
     */
    private suspend fun uploadSyImgResponse(file:String): BaseResponse<ImgUpBean> {
        return mainRepository.uploadSyImg(file)
    }
}
