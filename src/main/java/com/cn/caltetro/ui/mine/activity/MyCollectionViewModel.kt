/*
 * Fetches and deletes collection entries through MainRepository, running each request on the IO
 * dispatcher. Each response goes to executeResponse with three handlers: the first publishes the
 * whole response to the matching LiveData, the others publish its msg to againLoginMsg or
 * errorMsg.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.CollectionBrowseDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyCollectionViewModel : BaseViewModel() {
    /**
     * Built on the first request, then shared by both methods.
     */
    private val mainRepository by lazy { MainRepository() }

    val collectionListData = MutableLiveData<BaseResponse<CollectionBrowseDataBean>>()
    val collectionDeleteData = MutableLiveData<BaseResponse<Any>>()

    fun collectionDeleteDataMethod(json: String) {
        launch {
            // The repository call runs on IO, and the handlers below run after withContext
            // returns. They assign value rather than posting it, which LiveData allows only on the
            // main thread.
            val response = withContext(Dispatchers.IO) { mainRepository.collectionDeleteData(json) }
            executeResponse(response, {
                collectionDeleteData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
                errorMsg.value = response.msg
            })
        }
    }

    fun collectionListMethod(json: String) {
        launch {
            // The json body is passed to the repository unchanged.
            val response = withContext(Dispatchers.IO) { mainRepository.collectionListData(json) }
            executeResponse(response, {
                collectionListData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
                errorMsg.value = response.msg
            })
        }
    }

}
