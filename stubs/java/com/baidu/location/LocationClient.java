/*
 * Plain stand-in for the Baidu location SDK (com.baidu.location), a positioning device that cannot
 * be had here. The client reports the position it is set to: the system properties
 * baidu.location.lat, baidu.location.lng and baidu.location.city, by default a point in Beijing.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /** 开始定位：一次定位结果在主线程送给监听器，scanSpan 大于 0 时按间隔重复 */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = new BDLocation();
            location.setLatitude(Double.parseDouble(System.getProperty("baidu.location.lat", "39.9087")));
            location.setLongitude(Double.parseDouble(System.getProperty("baidu.location.lng", "116.3975")));
            location.setRadius(30f);
            if (option.needAddress) {
                location.setCity(System.getProperty("baidu.location.city", "北京市"));
            }
            for (BDLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };
}
