/*
 * Plain stand-in for the Baidu location SDK (com.baidu.location), a positioning device that cannot
 * be had here. The client reports the position it is set to: the system properties
 * baidu.location.lat, baidu.location.lng and baidu.location.city, by default a point in Beijing.
 */
package com.baidu.location;

public class LocationClientOption {
    boolean needAddress;
    int scanSpan;

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
