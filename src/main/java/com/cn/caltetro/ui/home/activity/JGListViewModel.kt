/*
 * Loads two kinds of list data: each public method calls MainRepository on Dispatchers.IO, then
 * passes the response to executeResponse with three callbacks. One callback stores the whole
 * response in this class's LiveData, one copies msg to againLoginMsg and one copies msg to
 * errorMsg.
 */
package com.cn.caltetro.ui.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.TypeDataToTopBean
import com.cn.caltetro.ui.mine.bean.PageForBusinessDataBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JGListViewModel : BaseViewModel() {

    /**
     * Created on first use, so no repository is built until a load method runs.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }
    val getPageJGData = MutableLiveData<BaseResponse<PageForBusinessDataBean>>()
    val commuseEquipListByData = MutableLiveData<BaseResponse<TypeDataToTopBean>>()

    fun commuseEquipListByMethod(firstParentId: MutableMap<String, String>) {
        launch {
            // Only the repository call moves to Dispatchers.IO; the callbacks run back in the
            // context launch started with.
            val response = withContext(Dispatchers.IO) {
                mainRepository.commuseListByData(
                    firstParentId
                )
            }
            executeResponse(response, {
                // The whole BaseResponse is stored, not just its payload, so observers still see
                // msg.
                commuseEquipListByData.value = response
            },{
                againLoginMsg.value = response.msg
            }, { errorMsg.value = response.msg })
        }
    }
    /**
     * Same flow as above, but the request is a JSON string instead of a map, and results land in
     * getPageJGData.
     */
    fun getPageForJGMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getPageForJGData(
                    json
                )
            }
            executeResponse(response, {
                getPageJGData.value = response
            },{
                againLoginMsg.value = response.msg
            }, { errorMsg.value = response.msg })
        }
    }


}
