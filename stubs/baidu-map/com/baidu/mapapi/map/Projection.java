// Stand-in for the Baidu map SDK's Projection (no registry serves the SDK): converts between
// positions and pixels of the map view, for the map's current centre and zoom. At zoom z one
// pixel spans 360 / (256 * 2^z) degrees (a flat map, no Mercator stretch).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {

    private final LatLng center;
    private final double degreesPerPixel;
    private final int width, height;

    Projection(LatLng center, float zoom, int width, int height) {
        this.center = center;
        this.degreesPerPixel = degreesPerPixel(zoom);
        this.width = width;
        this.height = height;
    }

    static double degreesPerPixel(float zoom) {
        return 360.0 / (256 * Math.pow(2, zoom));
    }

    public LatLng fromScreenLocation(Point p) {
        return new LatLng(center.latitude - (p.y - height / 2.0) * degreesPerPixel,
                center.longitude + (p.x - width / 2.0) * degreesPerPixel);
    }

    public Point toScreenLocation(LatLng p) {
        return new Point((int) Math.round(width / 2.0 + (p.longitude - center.longitude) / degreesPerPixel),
                (int) Math.round(height / 2.0 - (p.latitude - center.latitude) / degreesPerPixel));
    }

    /** How many pixels a distance in metres spans here. */
    public float metersToEquatorPixels(float meters) {
        return (float) (meters / 111320.0 / degreesPerPixel);
    }
}
