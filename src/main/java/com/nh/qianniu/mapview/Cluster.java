/*
 * Group of map items whose position is the plain mean of their latitudes and longitudes.
 */
package com.nh.qianniu.mapview;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组在屏幕上靠得很近的点，位置取它们的平均
 */
public class Cluster<T extends ClusterItem> {
    private final List<T> items = new ArrayList<>();

    /**
     * Package-private, so only code in mapview adds members.
     */
    void add(T item) {
        items.add(item);
    }

    public List<T> getItems() {
        return items;
    }

    public int getSize() {
        return items.size();
    }

    public LatLng getPosition() {
        double lat = 0, lng = 0;
        for (T item : items) {
            lat += item.getPosition().latitude;
            lng += item.getPosition().longitude;
        }
        // Example: items at (30, 120) and (32, 122) give (31, 121). An empty cluster divides by
        // zero and gives NaN coordinates.
        return new LatLng(lat / items.size(), lng / items.size());
    }
}
