// Stand-in for the Baidu map SDK's PoiSearch (a map service no registry serves). The app only
// creates and releases it; its place searches go through SuggestionSearch.
package com.baidu.mapapi.search.poi;

public class PoiSearch {

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void destroy() {
    }
}
