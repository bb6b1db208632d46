/*
 * User profile as returned by the server, with each field matching a JSON key and reached only
 * through getters and setters. Numbers with codes, such as sex, in_use and phone_type, are kept as
 * plain ints whose meanings are defined outside this class.
 */
package com.nh.qianniu.bean;

import java.io.Serializable;

/**
 * 用户资料，SPUtil.putAll 逐项保存
 */
public class UserInfo implements Serializable {
    /**
     * User id and the app version string tied to this profile.
     */
    private String app_user_id;
    private String app_ver;
    /**
     * Same field name as in BeanLogin.
     */
    private String auto_login_tag;
    /**
     * Count of charging sessions, held as an int.
     */
    private int charge_times;
    private String create_time;
    private String creater_name;
    private String email;
    /**
     * Integer code; its values are not interpreted here.
     */
    private int sex;
    private String mobile_no;
    /**
     * Integer code kept as received.
     */
    private int in_use;
    private String user_name;
    /**
     * Integer code kept as received.
     */
    private int phone_type;
    /**
     * JPush registration token for this user.
     */
    private String jpush_token;
    /**
     * Point balance held as a long, like PointBean's nh_point.
     */
    private long qc_point;
    private String head_img_url;
    private String nickname;
    /**
     * Date kept as a string; nothing here parses or checks its format.
     */
    private String birthday;
    /**
     * Time of the last update, kept as text.
     */
    private String update_time;
    /**
     * Ids and names of the record's creator and updater, all kept as strings.
     */
    private String creater_id;
    private String updater_id;
    private String updater_name;

    public String getApp_user_id() {
        return app_user_id;
    }

    public void setApp_user_id(String app_user_id) {
        this.app_user_id = app_user_id;
    }

    public String getApp_ver() {
        return app_ver;
    }

    public void setApp_ver(String app_ver) {
        this.app_ver = app_ver;
    }

    public String getAuto_login_tag() {
        return auto_login_tag;
    }

    public void setAuto_login_tag(String auto_login_tag) {
        this.auto_login_tag = auto_login_tag;
    }

    public int getCharge_times() {
        return charge_times;
    }

    public void setCharge_times(int charge_times) {
        this.charge_times = charge_times;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreater_name() {
        return creater_name;
    }

    public void setCreater_name(String creater_name) {
        this.creater_name = creater_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public int getIn_use() {
        return in_use;
    }

    public void setIn_use(int in_use) {
        this.in_use = in_use;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getPhone_type() {
        return phone_type;
    }

    public void setPhone_type(int phone_type) {
        this.phone_type = phone_type;
    }

    public String getJpush_token() {
        return jpush_token;
    }

    public void setJpush_token(String jpush_token) {
        this.jpush_token = jpush_token;
    }

    public long getQc_point() {
        return qc_point;
    }

    public void setQc_point(long qc_point) {
        this.qc_point = qc_point;
    }

    public String getHead_img_url() {
        return head_img_url;
    }

    public void setHead_img_url(String head_img_url) {
        this.head_img_url = head_img_url;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCreater_id() {
        return creater_id;
    }

    public void setCreater_id(String creater_id) {
        this.creater_id = creater_id;
    }

    public String getUpdater_id() {
        return updater_id;
    }

    public void setUpdater_id(String updater_id) {
        this.updater_id = updater_id;
    }

    public String getUpdater_name() {
        return updater_name;
    }

    public void setUpdater_name(String updater_name) {
        this.updater_name = updater_name;
    }
}
