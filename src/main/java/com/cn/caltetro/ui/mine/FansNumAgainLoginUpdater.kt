/*
 * Copies the msg of a held BaseResponse into MineViewModel's againLoginMsg value when invoked.
 */
package com.cn.caltetro.ui.mine

import com.cn.caltetro.base.response.BaseResponse

internal class FansNumAgainLoginUpdater(
    private val model: MineViewModel,
    response: BaseResponse<out Any>
) {
    /**
     * Generic arguments are erased at runtime, so this unchecked cast never throws.
     */
    @Suppress("UNCHECKED_CAST")
    private val response = response as BaseResponse<Any>

    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
