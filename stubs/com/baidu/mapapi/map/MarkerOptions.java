// Stand-in for the Baidu map SDK (not served here): what a new marker looks like; only its position counts here.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions {
    LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        return this;
    }

    public MarkerOptions clickable(boolean clickable) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
