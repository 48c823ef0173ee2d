/*
 * Checks MapTrackUtils' heading angle and the line geometry used to step a marker along a track
 * segment.
 */
package com.syrenia.baiduditu.utils;

import static org.junit.Assert.assertEquals;

import com.baidu.mapapi.model.LatLng;

import org.junit.Test;

public class MapTrackUtilsTest {

    /** The marker turns counter-clockwise from north. */
    @Test
    public void angleOfTheHeading() {
        LatLng o = new LatLng(39.9, 116.4);
        // The same longitude gives 0; a point east gives −90 and a point west gives +90.
        assertEquals(0, MapTrackUtils.getAngle(o, new LatLng(40.0, 116.4)), 1e-9);
        assertEquals(-90, MapTrackUtils.getAngle(o, new LatLng(39.9, 116.5)), 1e-9);
        assertEquals(90, MapTrackUtils.getAngle(o, new LatLng(39.9, 116.3)), 1e-9);
    }

    /** Slope and interception give back the segment's line; a step splits into its two parts. */
    @Test
    public void stepsFollowTheLine() {
        LatLng a = new LatLng(39.9, 116.4), b = new LatLng(40.1, 116.5);
        double slope = MapTrackUtils.getSlope(a, b);
        // The slope is the change in latitude over the change in longitude: 0.2 / 0.1 = 2.
        assertEquals(2, slope, 1e-9);
        double c = MapTrackUtils.getInterception(slope, a);
        assertEquals(b.latitude, slope * b.longitude + c, 1e-9);
        double x = MapTrackUtils.getXMoveDistance(0.001, slope), y = MapTrackUtils.getYMoveDistance(0.001, slope);
        // With a slope of 2, the y step is twice the x step, and together they cover exactly the
        // 0.001 step length, since x² + y² = 0.001².
        assertEquals(2 * x, y, 1e-12);
        assertEquals(0.001 * 0.001, x * x + y * y, 1e-15);
        // The same longitude gives Double.MAX_VALUE as the slope of a vertical line, and the whole
        // step then goes to y.
        assertEquals(Double.MAX_VALUE, MapTrackUtils.getSlope(a, new LatLng(40.0, 116.4)), 0);
        assertEquals(0.001, MapTrackUtils.getYMoveDistance(0.001, Double.MAX_VALUE), 0);
    }
}
