/*
 * Relays the result of a permission request: a full grant moves ReleaseDeviceActivity on to
 * fetching location, while a denial or a partial grant runs onFailed.
 */
package com.cn.caltetro.ui.home.activity

import com.hjq.permissions.OnPermissionCallback

private class PermissionCallback(private val onFailed: (() -> Unit)?, private val activity: ReleaseDeviceActivity) : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
        onFailed?.invoke()
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant counts as failure.
        if (!allGranted) {
            onFailed?.invoke()
            return
        }
        activity.startGetLocationAndThen(onFailed)
    }
}
