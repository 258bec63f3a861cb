/*
 * Asks the system LocationManager through LocationManagerCompat, which also answers on Android
 * versions whose LocationManager lacks isLocationEnabled.
 */
package com.cn.caltetro.utils

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

object LocationUtils {

    /**
     * Whether the system location switch is on.
     */
    fun isLocationEnabled(context: Context): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
}
