// Stand-in for the Baidu map SDK's CircleOptions (no registry serves the SDK): a filled circle of
// a radius in metres around a centre.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class CircleOptions extends OverlayOptions {

    LatLng center;
    int radius;
    int fillColor = 0xFF000000;
    Stroke stroke;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public CircleOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (center == null) throw new IllegalArgumentException("a circle needs a centre");
        return new Circle(this);
    }
}
