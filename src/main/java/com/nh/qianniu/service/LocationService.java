/*
 * Wraps a location client set up to report one fix that includes address and city details. Callers
 * register a listener, call start, and call stop when they are done. The client is built on the
 * application context so that it does not hold a reference to an activity.
 */
package com.nh.qianniu.service;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位服务：封装定位客户端，单次定位并带城市信息
 */
public class LocationService {
    private final LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        // A scan span of 0 requests a single location instead of periodic updates.
        option.setScanSpan(0);
        client.setLocOption(option);
    }

    public void registerListener(BDLocationListener listener) {
        // A null listener is ignored instead of being passed to the client.
        if (listener != null) {
            client.registerLocationListener(listener);
        }
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
