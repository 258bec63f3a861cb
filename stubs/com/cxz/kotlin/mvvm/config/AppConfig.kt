// Stand-in for the app's base library com.cxz.kotlin.mvvm (published nowhere): the application and its activity stack.
package com.cxz.kotlin.mvvm.config

import android.app.Activity
import android.app.Application

object AppConfig {
    lateinit var application: Application
        private set

    var activityManager: ActivityManager? = null
        private set

    fun init(app: Application) {
        application = app
        activityManager = ActivityManager()
    }

    fun pushActivity(activity: Activity) {
        activityManager?.activities?.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityManager?.activities?.remove(activity)
    }

    class ActivityManager {
        val activities = mutableListOf<Activity>()

        fun popAllActivity() = popAllActivityExceptOne(null)

        /** Finishes every open activity but those of [keep]. */
        fun popAllActivityExceptOne(keep: Class<*>?) {
            activities.filter { it.javaClass != keep }.forEach { it.finish() }
        }
    }
}
