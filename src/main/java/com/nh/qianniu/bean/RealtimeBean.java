/*
 * Holds live charging progress for one gun: remaining and elapsed time, device position and a
 * refresh interval.
 */
package com.nh.qianniu.bean;

import java.io.Serializable;

public class RealtimeBean implements Serializable {
    /**
     * The int fields read back as 0 when absent, so a left time of 0 cannot be told apart from a
     * missing value.
     */
    private int left_time;//剩余时间
    private int already_charge_time;//已充电时间
    private String evse_position;//设备位置
    /**
     * The gun number is an int here, while the order classes keep it as a String.
     */
    private int gun_num;//充电枪号
    private int realtime_charge_refresh_time;


    public int getLeft_time() {
        return left_time;
    }

    public void setLeft_time(int left_time) {
        this.left_time = left_time;
    }

    public int getAlready_charge_time() {
        return already_charge_time;
    }

    public void setAlready_charge_time(int already_charge_time) {
        this.already_charge_time = already_charge_time;
    }

    public String getEvse_position() {
        return evse_position;
    }

    public void setEvse_position(String evse_position) {
        this.evse_position = evse_position;
    }

    public int getGun_num() {
        return gun_num;
    }

    public void setGun_num(int gun_num) {
        this.gun_num = gun_num;
    }

    /**
     * Returns 0 unchanged when unset; unlike MessageBean.getRefresh_time, there is no fallback
     * value.
     */
    public int getRealtime_charge_refresh_time() {
        return realtime_charge_refresh_time;
    }

    public void setRealtime_charge_refresh_time(int realtime_charge_refresh_time) {
        this.realtime_charge_refresh_time = realtime_charge_refresh_time;
    }
}
