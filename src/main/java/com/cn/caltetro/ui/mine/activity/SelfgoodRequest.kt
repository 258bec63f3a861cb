/*
 * Calling it from a coroutine returns the model repository's shangjiaGoodData result for the
 * stored id.
 */
package com.cn.caltetro.ui.mine.activity

class SelfgoodRequest(private val model: ShopViewModel,private val id: Int) {
    suspend operator fun invoke() = model.mainRepository.shangjiaGoodData(id)
}
