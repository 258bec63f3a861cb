/*
 * A suspending call, so it must run inside a coroutine; it passes the string to the repository's
 * saveAllAppUserInfoData and returns that response unchanged.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.response.BaseResponse

internal class SaveAllAppUserInfoRequest(
    private val model: UpgradeVipViewModel,
    private val s: String,
) {
    suspend operator fun invoke(): BaseResponse<Any> {
        return model.mainRepository.saveAllAppUserInfoData(s)
    }

}
