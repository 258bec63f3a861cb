// Stand-in for the Baidu map SDK (not served here): the outcome that every search result carries (the stand-in always finds one).
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR
    }
}
