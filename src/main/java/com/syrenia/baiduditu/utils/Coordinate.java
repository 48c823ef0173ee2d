/*
 * A mutable latitude and longitude pair; the no-argument constructor leaves both at 0.0 until the
 * setters run.
 */
package com.syrenia.baiduditu.utils;

/**
 * A latitude/longitude pair handed between the map helpers.
 */
public class Coordinate {
    private double latitude;
    private double longitude;

    public Coordinate() {
    }

    /**
     * Arguments go latitude first, then longitude.
     */
    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
