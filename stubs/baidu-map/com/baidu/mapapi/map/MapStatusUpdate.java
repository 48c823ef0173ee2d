// Stand-in for the Baidu map SDK's MapStatusUpdate (no registry serves the SDK): a change of the
// map's centre and zoom, made by MapStatusUpdateFactory.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {

    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int width, height;

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds, int width, int height) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
    }
}
