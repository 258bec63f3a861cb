/*
 * Suspends while mainRepository.getAddressListData loads address-list data for the given type, and
 * returns that response unchanged, so it must be called from a coroutine.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse
import com.cn.caltetro.ui.home.bean.AddressDataListBean

internal suspend fun UserAuthViewModel.requestAddressList(type: Int): BaseResponse<AddressDataListBean> {
    return mainRepository.getAddressListData(type)
}
