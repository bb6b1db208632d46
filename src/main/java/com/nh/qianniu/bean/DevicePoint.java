/*
 * Wraps one DeviceBean as a map cluster item. The constructor parses the device's latitude and
 * longitude text into a fixed LatLng, and every point draws with the same cluster overlay image.
 */
package com.nh.qianniu.bean;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.nh.qianniu.R;
import com.nh.qianniu.mapview.ClusterItem;
import com.nh.qianniu.utils.MathUtil;

import java.io.Serializable;

public class DevicePoint implements ClusterItem, Serializable {
    private LatLng mPosition;
    private DeviceBean device;

    public DevicePoint(DeviceBean device) {
        this.device = device;
        // The position is computed once here, so later edits to the device's coordinates do not
        // move the point.
        mPosition = new LatLng(MathUtil.str2db(device.getEvse_lat()), MathUtil.str2db(device.getEvse_lng()));
    }

    public DeviceBean getDevice() {
        return device;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.overlay_cluster);
    }
}
