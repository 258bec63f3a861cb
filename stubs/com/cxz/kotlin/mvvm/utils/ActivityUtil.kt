// Stand-in for the app's base library com.cxz.kotlin.mvvm (published nowhere): finishing open activities by class.
package com.cxz.kotlin.mvvm.utils

import com.cxz.kotlin.mvvm.config.AppConfig

class ActivityUtil private constructor() {
    companion object {
        val instance by lazy { ActivityUtil() }
    }

    fun finishActivity(cls: Class<*>) {
        AppConfig.activityManager?.activities?.filter { it.javaClass == cls }?.forEach { it.finish() }
    }
}
