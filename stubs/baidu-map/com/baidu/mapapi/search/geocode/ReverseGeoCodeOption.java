// Stand-in for the Baidu map SDK's ReverseGeoCodeOption (a map service no registry serves): the
// position to look the address of up.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    /** The stand-in answers with the nearest place whatever the radius. */
    public ReverseGeoCodeOption radius(int radius) {
        return this;
    }
}
