/*
 * Calling it from a coroutine returns the model repository's shumeiTestVerifyLoginData result for
 * the stored string.
 */
package com.cn.caltetro.ui.mine.activity

class ShumeiRequest(private val model: ShopViewModel,private val data: String) {
    suspend operator fun invoke() = model.mainRepository.shumeiTestVerifyLoginData(data)
}
