// Stand-in for the Baidu map SDK's MyLocationConfiguration (no registry serves the SDK): how the
// user's own position is shown.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }

    public enum LocationMode {
        /** The map stays where it is. */
        NORMAL,
        /** The map follows the position. */
        FOLLOWING,
        /** The map follows the position and turns with the heading. */
        COMPASS
    }
}
