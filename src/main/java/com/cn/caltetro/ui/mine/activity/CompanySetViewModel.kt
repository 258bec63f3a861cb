/*
 * Looks up company-name list data for a given name and publishes the outcome through LiveData that
 * the view observes. The repository call runs on the IO dispatcher, and executeListResponse then
 * passes the response to one of three callbacks: list data, re-login message or error message.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeListResponse
import com.cn.caltetro.base.response.BaseListResponse
import com.cn.caltetro.ui.mine.bean.CompNameListDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompanySetViewModel : BaseViewModel()  {

    internal val mainRepository by lazy { MainRepository() }

    /**
     * Only this class can write it; others read through getCListData.
     */
    private val cListData = MutableLiveData<BaseListResponse<CompNameListDataBean>>()
    val getCListData: MutableLiveData<BaseListResponse<CompNameListDataBean>>
        get() = cListData


    fun getCListMethod(name:String) {
        launch(block = {

            val rResponse = withContext(Dispatchers.IO){
                // The network call is kept off the main thread, and the result is handed back to
                // the launching coroutine.
                mainRepository.getCListData(name)
            }

            rResponse.executeListResponse({
                getCListData.value = rResponse
            }, {
                againLoginMsg.value = rResponse.msg

            }, {
                errorMsg.value = rResponse.msg
            })

        })
    }
}
