/*
 * A callable factory that builds a new MainRepository on every call instead of sharing one.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.api.MainRepository

object SearchMainRepositoryFactory : () -> MainRepository {
    override fun invoke(): MainRepository {
        return MainRepository()
    }
}
