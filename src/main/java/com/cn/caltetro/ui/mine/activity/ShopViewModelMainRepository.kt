/*
 * Each invocation constructs a fresh MainRepository; no instance is cached or shared.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.api.MainRepository

internal object ShopViewModelMainRepository : () -> MainRepository {

    override fun invoke(): MainRepository = MainRepository()
}
