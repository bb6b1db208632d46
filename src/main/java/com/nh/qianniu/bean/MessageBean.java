/*
 * Holds a message read flag and a refresh interval in seconds.
 */
package com.nh.qianniu.bean;

import java.io.Serializable;

public class MessageBean implements Serializable {
    private int refresh_time;    // 刷新时间 单位:秒
    private boolean read_type;       //消息读取状态

    public int getRefresh_time() {
        // Zero, the default when nothing was set, maps to 30 seconds; any other value, even a
        // negative one, is returned as is.
        if (refresh_time==0){
            return  30;
        }
        return refresh_time;
    }

    public void setRefresh_time(int refresh_time) {
        this.refresh_time = refresh_time;
    }

    public boolean isRead_type() {
        return read_type;
    }

    public void setRead_type(boolean read_type) {
        this.read_type = read_type;
    }
}
