/*
 * Copies the given response's message into the model's errorMsg value each time invoke runs.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal class SaveAllAppUserInfoErrorSetter(
    private val model: UpgradeVipViewModel,
    private val response: BaseResponse<Any>,
) {
    fun invoke() {
        model.errorMsg.value = response.msg
    }

}
