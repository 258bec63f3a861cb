/*
 * Runs two face-verification requests on the IO dispatcher and publishes the outcomes through
 * LiveData. executeResponse routes each response to a success, re-login or error branch. Token
 * failures go to the shared errorMsg as text, while verify failures post the whole response to
 * errorFaceMsg.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.FaceTokenBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthFaceViewModel : BaseViewModel() {

    private val mainRepository by lazy { MainRepository() }

    val getFaceTokenData = MutableLiveData<BaseResponse<FaceTokenBean>>()
    val verifyFaceData = MutableLiveData<BaseResponse<String>>()
    /**
     * Filled only by verifyFaceMethod's error branch, and unlike errorMsg it gets the full
     * response rather than just msg.
     */
    val errorFaceMsg = MutableLiveData<BaseResponse<String>>()

    fun getFaceTokenMethod(json:String) {
        //启动协程请求接口
        launch {
            //请求接口 withContext 协程上下文可以指定线程
            val response = withContext(Dispatchers.IO) { mainRepository.getFaceToken(json) }
            //解析数据
            executeResponse(response, {
                getFaceTokenData.value = response
            }, {
                //需要重新登录 错误信息
                againLoginMsg.value = response.msg
            }, {
                //接口异常信息
                errorMsg.value = response.msg
            })

        }
    }

    fun verifyFaceMethod(file:ByteArray, bizToken:String,name: String,idCard: String, url: String) {
        //启动协程请求接口
        launch {
            //请求接口 withContext 协程上下文可以指定线程
            val response = withContext(Dispatchers.IO) { mainRepository.verifyFace(file,bizToken,name,idCard,url) }
            //解析数据
            executeResponse(response, {
                // Success publishes the entire response, so observers read the payload from it
                // themselves.
                verifyFaceData.value = response
            }, {
                //需要重新登录 错误信息
                againLoginMsg.value = response.msg
            }, {
                //接口异常信息
                errorFaceMsg.value = response
            })

        }
    }

}
