package com.cn.caltetro.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The app's cache: the internal cache folder and, when there is one, the external one.
 */
object DataCleanManager {

    /**
     * The cache size as text: under 1 KB is "0K", then KB, MB or GB with two decimals, for example
     * 1536 bytes gives "1.50KB".
     */
    fun getTotalCacheSize(context: Context): String {
        val size = cacheDirs(context).sumOf { dir -> dir.walkTopDown().filter { it.isFile }.sumOf { it.length() } }
        val kb = size / 1024.0
        if (kb < 1) return "0K"
        val mb = kb / 1024
        if (mb < 1) return "${twoDecimals(kb)}KB"
        val gb = mb / 1024
        if (gb < 1) return "${twoDecimals(mb)}MB"
        return "${twoDecimals(gb)}GB"
    }

    /**
     * Deletes everything inside the cache folders; the folders themselves stay.
     */
    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun twoDecimals(value: Double): String =
        BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString()
}
