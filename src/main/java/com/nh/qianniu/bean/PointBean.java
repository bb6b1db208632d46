/*
 * Account point balance held as a long.
 */
package com.nh.qianniu.bean;

import java.io.Serializable;

/**
 * 账户牛币余额
 */
public class PointBean implements Serializable {
    private long nh_point;

    public long getNh_point() {
        return nh_point;
    }

    public void setNh_point(long nh_point) {
        this.nh_point = nh_point;
    }
}
