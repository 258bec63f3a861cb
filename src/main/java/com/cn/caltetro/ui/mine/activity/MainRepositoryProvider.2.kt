/*
 * Each invoke builds and returns a new MainRepository, so none is shared.
 */
package com.cn.caltetro.ui.mine.activity

import com.cn.caltetro.base.api.MainRepository

private object MainRepositoryProvider : Function0<MainRepository> {
    override operator fun invoke(): MainRepository {
        return MainRepository()
    }
}
