/*
 * Shares a title, description and URL as plain text with one app, chosen from a list of package
 * names. Each public method passes its own package list to shareToPackages. That method takes the
 * first installed package, builds an ACTION_SEND intent bound to it and starts it. The result is
 * false when no listed package is installed or the launch fails, and true otherwise.
 */
package com.cn.caltetro.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager

object AppShareHelper {

    /**
     * Blank parts are dropped before joining, so ("T", " ", "U") becomes "T\nU", and all-blank
     * input gives "".
     */
    private fun buildShareText(title: String, description: String, url: String): String {
        return listOf(title, description, url)
            .filter { it.isNotBlank() }
            .joinToString(separator = "\n")
    }

    private fun isPackageInstalled(packageManager: PackageManager, packageName: String): Boolean {
        return try {
            // getPackageInfo throws when the package is not found; any exception is read here as
            // "not installed".
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (_: Exception) {
            false
        }
    }

    private fun shareToPackages(
        activity: Activity,
        packages: List<String>,
        title: String,
        description: String,
        url: String
    ): Boolean {
        // List order sets priority: the first installed package wins, and the rest are not
        // checked.
        val targetPackage = packages.firstOrNull {
            isPackageInstalled(activity.packageManager, it)
        } ?: return false

        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, buildShareText(title, description, url))
            // Binding the intent to one package sends it straight to that app, with no chooser.
            setPackage(targetPackage)
        }

        return try {
            activity.startActivity(intent)
            true
        } catch (_: ActivityNotFoundException) {
            false
        }
    }

    fun shareToQQ(activity: Activity, title: String, description: String, url: String): Boolean {
        return shareToPackages(
            activity = activity,
            packages = listOf("com.tencent.mobileqq", "com.tencent.qqlite"),
            title = title,
            description = description,
            url = url
        )
    }

    fun shareToWeibo(activity: Activity, title: String, description: String, url: String): Boolean {
        return shareToPackages(
            activity = activity,
            packages = listOf("com.sina.weibo"),
            title = title,
            description = description,
            url = url
        )
    }
}
