/*
 * View states: none, no network, no data and timed out.
 */
package com.nh.qianniu.Interface;

public enum  ViewExeType {


    NONE,
    /**
     * 没有网络
     */
    NO_NET,
    NO_DATA,
    TIME_OUT

}
