package com.syrenia.baiduditu.utils;

import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Geometry for the track replay: the marker's heading and the steps along each segment, on the
 * line latitude = slope * longitude + interception.
 */
public class MapTrackUtils {

    /**
     * The marker rotation for the segment starting at startIndex of the line; 0 past its end.
     */
    public static double getAngle(Polyline polyline, int startIndex) {
        List<LatLng> points = polyline.getPoints();
        if (startIndex < 0 || startIndex + 1 >= points.size()) return 0;
        return getAngle(points.get(startIndex), points.get(startIndex + 1));
    }

    /**
     * The marker rotation in degrees, counter-clockwise from north: 0 heading north, -90 east,
     * 90 west, -180 south.
     */
    public static double getAngle(LatLng fromPoint, LatLng toPoint) {
        double angle = Math.toDegrees(Math.atan2(toPoint.latitude - fromPoint.latitude,
                toPoint.longitude - fromPoint.longitude));
        return angle - 90;
    }

    /**
     * Latitude change per longitude; Double.MAX_VALUE for a north-south segment.
     */
    public static double getSlope(LatLng fromPoint, LatLng toPoint) {
        if (toPoint.longitude == fromPoint.longitude) return Double.MAX_VALUE;
        return (toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude);
    }

    /**
     * Where the line through point with this slope crosses longitude 0.
     */
    public static double getInterception(double slope, LatLng point) {
        return point.latitude - slope * point.longitude;
    }

    /**
     * The longitude part of a step of the given length along the slope; the whole step when the
     * segment is vertical or horizontal.
     */
    public static double getXMoveDistance(double distance, double slope) {
        if (slope == Double.MAX_VALUE || slope == 0) return distance;
        return Math.abs(distance / Math.sqrt(1 + slope * slope));
    }

    /**
     * The latitude part of a step of the given length along the slope; the whole step when the
     * segment is vertical or horizontal.
     */
    public static double getYMoveDistance(double distance, double slope) {
        if (slope == Double.MAX_VALUE || slope == 0) return distance;
        return Math.abs(distance * slope / Math.sqrt(1 + slope * slope));
    }
}
