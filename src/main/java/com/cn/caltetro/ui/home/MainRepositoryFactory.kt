package com.cn.caltetro.ui.home

import com.cn.caltetro.base.api.MainRepository

/**
 * Singleton function object that builds a fresh MainRepository on every call.
 */
object MainRepositoryFactory : () -> MainRepository {
    override operator fun invoke(): MainRepository {
        return MainRepository()
    }
}
