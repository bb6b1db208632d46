/*
 * Groups map items by their screen positions at the current map state and draws one marker per
 * lone item or per group. Callers add items, then call cluster, or let onMapStatusChangeFinish
 * call it when the map stops moving. Two maps link each drawn marker to its item or group, so
 * onMarkerClick can pass a tap to the item or cluster listener. Markers it did not draw are copied
 * back after each redraw.
 */
package com.nh.qianniu.mapview;

import android.content.Context;
import android.graphics.Point;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Projection;
import com.nh.qianniu.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点聚合：按当前级别把屏幕上相距不足 CLUSTER_DP 的点合成一组，每个点或每组画一个标注；
 * 标注点击分给单点或聚合的监听器；地图状态变化结束后重新聚合，再通知 OnMapChangeFinListener
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {
    /**
     * Grouping distance in dp, turned into pixels once in the constructor.
     */
    private static final int CLUSTER_DP = 50;

    private final BaiduMap baiduMap;
    /**
     * On a screen with density 3, 50 dp becomes 150 px.
     */
    private final int clusterPx;
    private final List<T> items = new ArrayList<>();
    private final Map<Marker, T> itemMarkers = new HashMap<>();
    private final Map<Marker, Cluster<T>> clusterMarkers = new HashMap<>();
    /**
     * Markers drawn by this manager, used by cluster to tell its own markers apart from others on
     * the map.
     */
    private final List<Overlay> drawn = new ArrayList<>();
    private OnMapChangeFinListener onMapChangeFinListener;
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;

    public ClusterManager(Context context, BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
        clusterPx = (int) (CLUSTER_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setOnMapChangeFinListener(OnMapChangeFinListener listener) {
        onMapChangeFinListener = listener;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    /**
     * Clears only the manager's bookkeeping; overlays already on the map stay until the next
     * clear.
     */
    public void clearItems() {
        items.clear();
        removeMarkers();
    }

    /**
     * Adds items without redrawing; markers change only when cluster runs.
     */
    public void addItems(Collection<T> list) {
        items.addAll(list);
    }

    private void removeMarkers() {
        itemMarkers.clear();
        clusterMarkers.clear();
        drawn.clear();
    }

    /** 按当前地图状态聚合并重画标注 */
    public void cluster() {
        // baiduMap.clear removes every overlay, so markers this manager did not draw are collected
        // first and redrawn afterwards.
        List<Marker> keep = new ArrayList<>();
        for (Marker m : baiduMap.getMarkers()) {
            if (!drawn.contains(m)) {
                keep.add(m);
            }
        }
        baiduMap.clear();
        removeMarkers();
        for (Marker m : keep) {
            // The copies keep only position and icon; other marker options are lost.
            baiduMap.addOverlay(new MarkerOptions().position(m.getPosition()).icon(m.getIcon()));
        }
        Projection projection = baiduMap.getProjection();
        List<Cluster<T>> clusters = new ArrayList<>();
        List<Point> centres = new ArrayList<>();
        // Greedy grouping in list order: each item joins the first group whose seed point lies
        // within clusterPx on both axes, a square box rather than a circle. The seed is the first
        // member's screen point and never moves. With 150 px and a seed at (100,100), a point at
        // (240,200) joins, while one at (260,100) starts a new group.
        for (T item : items) {
            Point p = projection.toScreenLocation(item.getPosition());
            Cluster<T> target = null;
            for (int i = 0; i < clusters.size(); i++) {
                Point c = centres.get(i);
                if (Math.abs(c.x - p.x) <= clusterPx && Math.abs(c.y - p.y) <= clusterPx) {
                    target = clusters.get(i);
                    break;
                }
            }
            if (target == null) {
                target = new Cluster<>();
                clusters.add(target);
                centres.add(p);
            }
            target.add(item);
        }
        for (Cluster<T> c : clusters) {
            // A lone item keeps its own icon and exact position; a group of two or more gets the
            // overlay_cluster icon at its members' mean position.
            if (c.getSize() == 1) {
                T item = c.getItems().get(0);
                Marker m = (Marker) baiduMap.addOverlay(new MarkerOptions().position(item.getPosition()).icon(item.getBitmapDescriptor()));
                itemMarkers.put(m, item);
                drawn.add(m);
            } else {
                Marker m = (Marker) baiduMap.addOverlay(new MarkerOptions().position(c.getPosition())
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.overlay_cluster)));
                clusterMarkers.put(m, c);
                drawn.add(m);
            }
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // With no items, cluster is skipped and the map keeps its current markers.
        if (!items.isEmpty()) {
            cluster();
        }
        if (onMapChangeFinListener != null) {
            onMapChangeFinListener.onMapStatusChangeFinished(status);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Looks up item markers first, then cluster markers; a marker in neither map returns false
        // and leaves the tap to the map's default handling.
        T item = itemMarkers.get(marker);
        if (item != null) {
            // Returns the listener's answer, or false when no listener is set.
            return onClusterItemClickListener != null && onClusterItemClickListener.onClusterItemClick(item, marker);
        }
        Cluster<T> cluster = clusterMarkers.get(marker);
        if (cluster != null) {
            return onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
        }
        return false;
    }

    public interface OnMapChangeFinListener {
        void onMapStatusChangeFinished(MapStatus mapStatus);
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item, Marker marker);
    }
}
