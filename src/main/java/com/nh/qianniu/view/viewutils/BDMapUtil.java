/*
 * Distance helpers built on Baidu's DistanceUtil; each converts its metre result to kilometres.
 */
package com.nh.qianniu.view.viewutils;

import android.graphics.Point;

import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.math.BigDecimal;

/**
 * 地图距离工具，单位千米
 */
public class BDMapUtil {

    /** 两点距离，保留一位小数；有一点未知时为 0 */
    public static double getDistance2km(LatLng a, LatLng b) {
        if (a == null || b == null) {
            return 0;
        }
        // For example, 1250 m gives 1.25, which rounds half up to 1.3; a null point returns 0
        // without calling DistanceUtil.
        return new BigDecimal(DistanceUtil.getDistance(a, b) / 1000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** 屏幕对角线对应的地图距离 */
    public static double getMapScreenDistance(Projection projection, int width, int height) {
        if (projection == null) {
            return 0;
        }
        LatLng topLeft = projection.fromScreenLocation(new Point(0, 0));
        LatLng bottomRight = projection.fromScreenLocation(new Point(width, height));
        // Corners (0,0) and (width,height) span the visible map's diagonal; unlike getDistance2km,
        // this result is not rounded.
        return DistanceUtil.getDistance(topLeft, bottomRight) / 1000;
    }
}
