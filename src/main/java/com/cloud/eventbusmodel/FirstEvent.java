/*
 * Event object carrying one message string, set in the constructor and read through getMessgae.
 */
package com.cloud.eventbusmodel;

public class FirstEvent {
    private String messgae ;

    public FirstEvent(String messgae) {
        this.messgae = messgae;
    }

    public String getMessgae() {
        return messgae;
    }
}
