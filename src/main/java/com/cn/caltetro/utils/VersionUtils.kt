/*
 * Checks whether a package named com.tencent.mm is installed: getPackageInfo throws
 * NameNotFoundException when it is absent, which gives false.
 */
package com.cn.caltetro.utils

import android.content.Context
import android.content.pm.PackageManager

object VersionUtils {

    /**
     * Whether the WeChat app is installed.
     */
    fun isWxInstall(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.tencent.mm", 0)
        true
    } catch (_: PackageManager.NameNotFoundException) {
        false
    }
}
