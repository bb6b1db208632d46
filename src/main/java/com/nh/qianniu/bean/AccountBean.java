/*
 * One account log entry: its id, a type name, a time string, the signed point change and a second
 * point value. All fields come only through setters, and MyAccountAdapter reads the type name,
 * time and change.
 */
package com.nh.qianniu.bean;

import java.io.Serializable;

/**
 * 账户明细的一条记录（充值或消费）
 */
public class AccountBean implements Serializable {
    private String account_log_id;
    private String log_type_name;
    private String create_time;
    /**
     * Signed amount of this entry, positive adding points and negative taking them away, as
     * MyAccountAdapter formats it; long leaves room beyond int.
     */
    private long change_point;
    private long point;

    public String getAccount_log_id() {
        return account_log_id;
    }

    public void setAccount_log_id(String account_log_id) {
        this.account_log_id = account_log_id;
    }

    public String getLog_type_name() {
        return log_type_name;
    }

    public void setLog_type_name(String log_type_name) {
        this.log_type_name = log_type_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public long getChange_point() {
        return change_point;
    }

    public void setChange_point(long change_point) {
        this.change_point = change_point;
    }

    public long getPoint() {
        return point;
    }

    public void setPoint(long point) {
        this.point = point;
    }
}
