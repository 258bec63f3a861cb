/*
 * Saves shop info by passing the JSON to MainRepository on the IO dispatcher, then publishes the
 * result to LiveData that the activity observes.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShopDescSetViewModel : BaseViewModel() {

    /**
     * The repository is created lazily on the first save.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }

    /**
     * 保存店铺信息
     *
     */
    val saveShopInfoData = MutableLiveData<BaseResponse<Any>>()
    fun saveShopInfoMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.saveShopInfoData(json) }

            // executeResponse picks one branch: the first stores the whole response, the second
            // posts msg to againLoginMsg, and the third posts msg to errorMsg.
            executeResponse(response, {
                saveShopInfoData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
                errorMsg.value = response.msg
            })
        }
    }

 }
