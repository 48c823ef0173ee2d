// Stand-in for the Baidu map SDK's Circle (no registry serves the SDK): a circle on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Circle extends Overlay {

    final LatLng center;
    final int radius;
    final int fillColor;
    final Stroke stroke;

    Circle(CircleOptions o) {
        center = o.center;
        radius = o.radius;
        fillColor = o.fillColor;
        stroke = o.stroke;
    }

    public LatLng getCenter() {
        return center;
    }

    /** Radius in metres. */
    public int getRadius() {
        return radius;
    }
}
