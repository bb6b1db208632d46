/*
 * Plain stand-in for the Baidu map SDK (com.baidu.mapapi), a renderer that cannot be had here:
 * only the members the app calls. Geometry is real (Web Mercator projection, great-circle distance).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final LatLngBounds bound;

    MapStatus(LatLng target, float zoom, LatLngBounds bound) {
        this.target = target;
        this.zoom = zoom;
        this.bound = bound;
    }
}
