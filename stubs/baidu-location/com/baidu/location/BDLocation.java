// Stand-in for the Baidu location SDK's BDLocation (a device service no registry serves): one fix,
// with the result type the app switches on, the position and the address parts.
package com.baidu.location;

public class BDLocation {

    /** A fix from satellites. */
    public static final int TypeGpsLocation = 61;
    /** No fix: the device could not locate itself (no signal, positioning switched off). */
    public static final int TypeCriteriaException = 62;
    /** No fix: the network failed. */
    public static final int TypeNetWorkException = 63;
    /** A fix from the network. */
    public static final int TypeNetWorkLocation = 161;
    /** No fix: the location service refused, usually for want of permission. */
    public static final int TypeServerError = 167;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final float direction;
    private final Address address;

    public BDLocation(int locType, double latitude, double longitude, float radius, float direction, Address address) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.direction = direction;
        this.address = address != null ? address : new Address(null, null, null);
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    /** Heading in degrees clockwise from north. */
    public float getDirection() {
        return direction;
    }

    public Address getAddress() {
        return address;
    }

    public String getProvince() {
        return address.province;
    }

    public String getCity() {
        return address.city;
    }
}
