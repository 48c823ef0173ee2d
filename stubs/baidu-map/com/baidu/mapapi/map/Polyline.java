// Stand-in for the Baidu map SDK's Polyline (no registry serves the SDK): a line on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Polyline extends Overlay {

    final List<LatLng> points;
    final int width;
    final int color;
    final List<Integer> colors;
    final boolean dotted;

    Polyline(PolylineOptions o) {
        points = new ArrayList<>(o.points);
        width = o.width;
        color = o.color;
        colors = o.colors;
        dotted = o.dotted;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public int getWidth() {
        return width;
    }
}
