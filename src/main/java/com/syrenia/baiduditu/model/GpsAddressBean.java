/*
 * Plain holder for a named spot's address and coordinates, plus a mutable status flag.
 */
package com.syrenia.baiduditu.model;

public class GpsAddressBean {
    public String spotAddress;
    public String latitude;
    public String spotName;
    public String longitude;

    /**
     * The parameter order (address, name, latitude, longitude) differs from the field order.
     * status is not set here and starts false.
     */
    public GpsAddressBean(String spotAddress, String spotName, String latitude, String longitude) {
        this.spotAddress = spotAddress;
        this.latitude = latitude;
        this.spotName = spotName;
        this.longitude = longitude;
    }

    public boolean status;

}
