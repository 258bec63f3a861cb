/*
 * Stores the held response, retyped by an unchecked cast from BaseResponse<out Any>, in
 * MineViewModel's getFansNumData when invoked.
 */
package com.cn.caltetro.ui.mine

import com.cn.caltetro.base.response.BaseResponse

internal class FansNumUpdater(
    private val model: MineViewModel,
    response: BaseResponse<out Any>
) {
    @Suppress("UNCHECKED_CAST")
    private val response = response as BaseResponse<Any>

    operator fun invoke() {
        model.getFansNumData.value = response
    }
}
