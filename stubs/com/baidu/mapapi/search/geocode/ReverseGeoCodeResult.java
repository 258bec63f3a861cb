// Stand-in for the Baidu map SDK (not served here): a reverse geocoding result.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private final String address;

    ReverseGeoCodeResult(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    /** No places are known here. */
    public List<PoiInfo> getPoiList() {
        return new ArrayList<>();
    }
}
