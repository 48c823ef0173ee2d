// Stand-in for the Baidu map SDK's PolylineOptions (no registry serves the SDK): a line through
// positions, in one colour or a colour per segment.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions extends OverlayOptions {

    List<LatLng> points = new ArrayList<>();
    int width = 5;
    int color = 0xFF000000;
    List<Integer> colors;
    boolean dotted;

    public PolylineOptions points(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    /** The colour of each segment, in order; segments past the list's end use color. */
    public PolylineOptions colorsValues(List<Integer> colors) {
        this.colors = new ArrayList<>(colors);
        return this;
    }

    /** The stand-in draws lines in the order they were added. */
    public PolylineOptions zIndex(int zIndex) {
        return this;
    }

    /** The stand-in draws every line alike. */
    public PolylineOptions focus(boolean focus) {
        return this;
    }

    public PolylineOptions dottedLine(boolean dotted) {
        this.dotted = dotted;
        return this;
    }

    @Override
    Overlay createOverlay() {
        return new Polyline(this);
    }
}
