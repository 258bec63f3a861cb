// Stand-in for the Baidu map SDK (not served here): the map of a MapView; it keeps markers but draws nothing and takes no gestures.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();

    BaiduMap() {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void animateMapStatus(MapStatusUpdate update) {
    }

    /** The map counts as loaded at once. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }

    public Marker addOverlay(MarkerOptions options) {
        Marker marker = new Marker(options.position);
        markers.add(marker);
        return marker;
    }

    /** Markers cannot be dragged here, so the listener is never called. */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    public void clear() {
        markers.clear();
    }
}
