/*
 * Plain stand-in for the Baidu map SDK (com.baidu.mapapi), a renderer that cannot be had here:
 * only the members the app calls. Geometry is real (Web Mercator projection, great-circle distance).
 */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/** 墨卡托投影：世界宽 256·2^zoom 像素，视图中心对准地图中心 */
public final class Projection {
    private final LatLng center;
    private final float zoom;
    private final int width;
    private final int height;

    Projection(LatLng center, float zoom, int width, int height) {
        this.center = center;
        this.zoom = zoom;
        this.width = width;
        this.height = height;
    }

    static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    static double[] toWorld(LatLng p, float zoom) {
        double size = worldSize(zoom);
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, p.latitude))));
        double x = (p.longitude + 180) / 360 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    static LatLng fromWorld(double x, double y, float zoom) {
        double size = worldSize(zoom);
        double lng = x / size * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    public Point toScreenLocation(LatLng p) {
        double[] c = toWorld(center, zoom);
        double[] w = toWorld(p, zoom);
        return new Point((int) Math.round(w[0] - c[0] + width / 2.0), (int) Math.round(w[1] - c[1] + height / 2.0));
    }

    public LatLng fromScreenLocation(Point p) {
        double[] c = toWorld(center, zoom);
        return fromWorld(c[0] + p.x - width / 2.0, c[1] + p.y - height / 2.0, zoom);
    }
}
