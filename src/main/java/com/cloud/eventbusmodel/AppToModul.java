/*
 * Event object carrying one message string, set in the constructor and read through getMessgae.
 */
package com.cloud.eventbusmodel;

public class AppToModul {
    private String messgae ;

    public AppToModul(String messgae) {
        this.messgae = messgae;
    }

    public String getMessgae() {
        return messgae;
    }
}
