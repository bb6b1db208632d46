/*
 * Plain stand-in for the Baidu map SDK (com.baidu.mapapi), a renderer that cannot be had here:
 * only the members the app calls. Geometry is real (Web Mercator projection, great-circle distance).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int width;
    final int height;

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds, int width, int height) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
    }
}
