// Stand-in for the Baidu map SDK's InfoWindow (no registry serves the SDK): a picture shown above
// a position, with a listener for taps on it.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {

    final BitmapDescriptor bitmap;
    LatLng position;
    final int yOffset;
    final OnInfoWindowClickListener listener;
    BaiduMap map;

    /** yOffset moves the window's bottom edge down from the position (negative: up). */
    public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.bitmap = bitmap;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (map != null) map.changed();
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }
}
