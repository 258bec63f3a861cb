/*
 * Creates a new MainRepository on every call rather than reusing one.
 */
package com.cn.caltetro.ui.home.activity

import com.cn.caltetro.base.api.MainRepository

internal object ReleaseDeviceViewModelMainRepository{
    operator fun invoke(): MainRepository {
        return MainRepository()
    }
}
