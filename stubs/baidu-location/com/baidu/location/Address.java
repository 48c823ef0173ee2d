// Stand-in for the Baidu location SDK's Address (a device service no registry serves): the address
// parts of a fix.
package com.baidu.location;

public class Address {

    /** The full address line. */
    public final String address;
    public final String province;
    public final String city;

    public Address(String address, String province, String city) {
        this.address = address;
        this.province = province;
        this.city = city;
    }
}
