// Stand-in for the Baidu location SDK's LocationClientOption (a device service no registry
// serves): how the LocationClient reports.
package com.baidu.location;

public class LocationClientOption {

    String coorType = "gcj02";
    boolean needAddress;
    boolean openGps;
    /** Milliseconds between reports; below 1000 the client reports once per start. */
    int scanSpan;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
