package com.syrenia.baiduditu.utils;

/**
 * Coordinate conversion for the outside map apps, which take GCJ-02 while Baidu gives BD-09.
 */
public class CoordinateUtil {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * Baidu BD-09 to GCJ-02 (the coordinates Gaode and Tencent maps use).
     */
    public static Coordinate bdDecrypt(Coordinate bd) {
        double x = bd.getLongitude() - 0.0065;
        double y = bd.getLatitude() - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new Coordinate(z * Math.sin(theta), z * Math.cos(theta));
    }
}
