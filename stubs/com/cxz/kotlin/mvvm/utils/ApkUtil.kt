// Stand-in for the app's base library com.cxz.kotlin.mvvm (published nowhere): package information.
package com.cxz.kotlin.mvvm.utils

import android.content.Context
import android.content.pm.PackageManager

object ApkUtil {
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @JvmStatic
    fun checkJzgInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
