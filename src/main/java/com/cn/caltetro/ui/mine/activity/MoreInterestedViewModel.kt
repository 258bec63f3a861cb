/*
 * Fetches the list of interested users and follows a user, with each repository call run on the IO
 * dispatcher. executeResponse then routes the response to one of three lambdas: the first stores
 * it in the matching LiveData, the second puts its msg in againLoginMsg and the third puts its msg
 * in errorMsg.
 */
package com.cn.caltetro.ui.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.caltetro.base.api.MainRepository
import com.cn.caltetro.base.ext.executeResponse
import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.mine.bean.MyInterestedUserVoBean
import com.cxz.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoreInterestedViewModel: BaseViewModel() {


    /**
     * Created on first use and then reused by both calls.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }

    val interestedListData = MutableLiveData<BaseResponse<MyInterestedUserVoBean>>()
    val followUserData = MutableLiveData<BaseResponse<Any>>()
    //关注
    fun followUserMethod(id:Int){
        launch {
            val data = withContext(Dispatchers.IO){
                mainRepository.followUserData(id)
            }
            // The lambda order matters: success first, then re-login, then error.
            executeResponse(data,{
                followUserData.value =data
            },{
                againLoginMsg.value = data.msg
            },{
                errorMsg.value = data.msg
            })
        }
    }

    //查询感兴趣的人列表
    fun interestedListMethod(json : String){
        launch {
            val data = withContext(Dispatchers.IO){
                // The caller's json string is passed through unchanged.
                mainRepository.interestedListData(json)
            }
            executeResponse(data,{
                interestedListData.value =data
            },{
                againLoginMsg.value = data.msg
            },{
                errorMsg.value = data.msg
            })
        }
    }


}
