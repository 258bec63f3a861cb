// Stand-in for the app's base library com.cxz.kotlin.mvvm (published nowhere): a SharedPreferences property delegate.
package com.cxz.kotlin.mvvm.utils

import android.content.Context
import com.cxz.kotlin.mvvm.config.AppConfig
import kotlin.reflect.KProperty

class Preference<T>(private val key: String, private val default: T) {
    companion object {
        private val prefs get() = AppConfig.application.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

        fun clearPreference(key: String) = prefs.edit().remove(key).apply()
    }

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is Int -> prefs.getInt(key, default)
        is Boolean -> prefs.getBoolean(key, default)
        is Long -> prefs.getLong(key, default)
        else -> prefs.getString(key, default as String?)
    } as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = with(prefs.edit()) {
        when (value) {
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Long -> putLong(key, value)
            else -> putString(key, value as String?)
        }
    }.apply()
}
