// Stand-in for the Baidu map SDK (not served here): geocoding; every point is in the area of the location.* system properties (see com.baidu.location.BDLocation).
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread with the province, city and district of the settings. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        StringBuilder address = new StringBuilder();
        for (String key : new String[]{"location.province", "location.city", "location.district"}) {
            address.append(System.getProperty(key, ""));
        }
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(address.toString());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
