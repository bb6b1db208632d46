package com.nh.qianniu.Interface;

/**
 * Connectivity state: none, mobile data or wifi.
 */
public enum NetStatus {
    OFFLINE,//无网络
    MOBILE,//移动网络
    WIFI//wifi
}
