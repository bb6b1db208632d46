/*
 * Plain stand-in for the Baidu map SDK (com.baidu.mapapi), a renderer that cannot be had here:
 * only the members the app calls. Geometry is real (Web Mercator projection, great-circle distance).
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    Bundle extraInfo;

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }
}
