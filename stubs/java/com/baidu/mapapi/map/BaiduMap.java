/*
 * Plain stand-in for the Baidu map SDK (com.baidu.mapapi), a renderer that cannot be had here:
 * only the members the app calls. Geometry is real (Web Mercator projection, great-circle distance).
 */
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/** 地图：保存覆盖物、地图状态（中心、级别、范围）和监听器，并像地图一样调用监听器 */
public class BaiduMap {
    public static final float MIN_ZOOM = 3f;
    public static final float MAX_ZOOM = 21f;

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    final List<Overlay> overlays = new ArrayList<>();
    private LatLng target = new LatLng(39.915, 116.404);
    private float zoom = 12f;
    private MyLocationData myLocationData;
    private boolean myLocationEnabled;
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setCompassEnable(boolean enable) {
    }

    public void setMyLocationEnabled(boolean enable) {
        myLocationEnabled = enable;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        mapView.invalidateMap();
    }

    MyLocationData getMyLocationData() {
        return myLocationEnabled ? myLocationData : null;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.getOverlay();
        overlays.add(overlay);
        mapView.invalidateMap();
        return overlay;
    }

    public void clear() {
        overlays.clear();
        mapView.invalidateMap();
    }

    public List<Marker> getMarkers() {
        List<Marker> list = new ArrayList<>();
        for (Overlay o : overlays) {
            if (o instanceof Marker) {
                list.add((Marker) o);
            }
        }
        return list;
    }

    public Projection getProjection() {
        return new Projection(target, zoom, mapView.mapWidth(), mapView.mapHeight());
    }

    public MapStatus getMapStatus() {
        Projection p = getProjection();
        LatLng ne = p.fromScreenLocation(new Point(mapView.mapWidth(), 0));
        LatLng sw = p.fromScreenLocation(new Point(0, mapView.mapHeight()));
        return new MapStatus(target, zoom, new LatLngBounds(ne, sw));
    }

    /** 改变地图状态，随后依次通知开始、变化、结束 */
    public void animateMapStatus(MapStatusUpdate update) {
        // The new state takes effect at once with no animation. The Baidu SDK instead moves the
        // map to it over a short animation.
        if (update.bounds != null) {
            target = update.bounds.getCenter();
            int w = update.width > 0 ? update.width : mapView.mapWidth();
            int h = update.height > 0 ? update.height : mapView.mapHeight();
            float z = MAX_ZOOM;
            while (z > MIN_ZOOM) {
                double[] ne = Projection.toWorld(update.bounds.northeast, z);
                double[] sw = Projection.toWorld(update.bounds.southwest, z);
                if (ne[0] - sw[0] <= w && sw[1] - ne[1] <= h) {
                    break;
                }
                z -= 0.5f;
            }
            zoom = z;
        } else {
            if (update.target != null) {
                target = update.target;
            }
            if (!Float.isNaN(update.zoom)) {
                zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom));
            }
        }
        notifyStatusChanged();
    }

    void moveBy(int dx, int dy) {
        Point c = new Point(mapView.mapWidth() / 2 + dx, mapView.mapHeight() / 2 + dy);
        target = getProjection().fromScreenLocation(c);
        mapView.invalidateMap();
    }

    void notifyStatusChanged() {
        mapView.invalidateMap();
        // In this stub, start, change and finish are posted together and each receives the same
        // final status. The Baidu SDK reports them over the course of the movement, calling
        // onMapStatusChange repeatedly.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (statusListener != null) {
                    MapStatus status = getMapStatus();
                    statusListener.onMapStatusChangeStart(status);
                    statusListener.onMapStatusChange(status);
                    statusListener.onMapStatusChangeFinish(status);
                }
            }
        });
    }

    /** 点击屏幕上的一点（标注图的底边中点为其位置）：点中标注则通知标注点击，否则通知地图点击 */
    void tap(int x, int y, int radius) {
        Projection p = getProjection();
        List<Marker> markers = getMarkers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Point s = p.toScreenLocation(markers.get(i).getPosition());
            if (Math.abs(s.x - x) <= radius && Math.abs(s.y - y) <= radius) {
                if (markerClickListener != null) {
                    markerClickListener.onMarkerClick(markers.get(i));
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(p.fromScreenLocation(new Point(x, y)));
        }
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi poi);
    }
}
