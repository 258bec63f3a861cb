/*
 * Singleton function object whose every invoke() call constructs a new MainRepository instead of
 * reusing one.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.api.MainRepository

internal object MainRepositoryFactory : () -> MainRepository {
    override fun invoke() = MainRepository()
}
