// Stand-in for PictureSelector v3 (not served here): double-tap guard.
package com.luck.picture.lib.utils;

import android.os.SystemClock;

public final class DoubleUtils {
    private static final long TIME = 600;
    private static long lastClickTime = -TIME;

    /** True when the previous call was less than 600 ms ago. */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
