// Stand-in for the Baidu map SDK's ReverseGeoCodeResult (a map service no registry serves): the
// address at a position, with its parts and area code.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    String address;
    AddressComponent addressDetail;
    int adcode;
    LatLng location;

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public int getAdcode() {
        return adcode;
    }

    public LatLng getLocation() {
        return location;
    }

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street;
    }
}
