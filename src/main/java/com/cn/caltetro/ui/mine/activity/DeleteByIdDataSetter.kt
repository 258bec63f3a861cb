/*
 * Keeps the whole delete-by-id response, not just its msg, in the view model's deleteByIdData
 * field.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal class DeleteByIdDataSetter(private val model: ShopViewModel, private val response: BaseResponse<Any>) {

    fun update() {
        model.deleteByIdData.value = response
    }
}
