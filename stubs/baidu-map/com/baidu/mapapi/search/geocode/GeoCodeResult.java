// Stand-in for the Baidu map SDK's GeoCodeResult (a map service no registry serves): the position
// of an address. The app asks only for reverse lookups, so the stand-in never sends one.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    LatLng location;

    public LatLng getLocation() {
        return location;
    }
}
