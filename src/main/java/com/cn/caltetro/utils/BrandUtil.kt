/*
 * Compares Build.MANUFACTURER with four maker names, ignoring case, so "xiaomi" and "XIAOMI" both
 * match isBrandXiaoMi.
 */
package com.cn.caltetro.utils

import android.os.Build

/**
 * The phone maker, which decides the offline-push channel.
 */
object BrandUtil {

    fun isBrandXiaoMi(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

    fun isBrandVivo(): Boolean = Build.MANUFACTURER.equals("vivo", ignoreCase = true)

    fun isBrandHuawei(): Boolean = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)

    fun isBrandOppo(): Boolean = Build.MANUFACTURER.equals("OPPO", ignoreCase = true)
}
