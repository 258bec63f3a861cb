// Stand-in for the Baidu map SDK (not served here): a place near a geocoded point.
package com.baidu.mapapi.search.core;

public class PoiInfo {
    private String name;

    public String getName() {
        return name;
    }
}
