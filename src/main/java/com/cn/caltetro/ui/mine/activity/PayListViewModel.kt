/*
 * Fetches the payment-record page on the IO dispatcher and sends the response to one of three
 * LiveData that PayListActivity observes: getPayListData on success, againLoginMsg when login is
 * needed, or errorMsg otherwise.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.OrderPageVoListBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *
 * 支付记录的数据模型
 */
class PayListViewModel : BaseViewModel() {
    //支付记录数据
    val getPayListData = MutableLiveData<BaseResponse<OrderPageVoListBean>>()
    internal val mainRepository by lazy { MainRepository() }

    /**
     * 获取支付记录
     */
    fun  getPayListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getPayListData(json)
            }
            // executeResponse picks one of the three callbacks, so each request updates exactly
            // one LiveData.
            executeResponse(response, {
                getPayListData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
                errorMsg.value = response.msg
            })
        }
    }

}
