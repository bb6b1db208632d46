/*
 * Describes one advertisement entry in a fuller form than Advertisement: an image field where that
 * class has a URL field, an integer display duration, audit fields for creation and update, and
 * display-name fields beside the coded status and position. It is a Serializable bean of getters
 * and setters with no logic, and nothing in it keeps a coded field and its name field in step.
 */
package com.nh.qianniu.bean;

import java.io.Serializable;

public class BeanGG implements Serializable {
    private String app_advertisement_id;//广告id

    public String getApp_advertisement_id() {
        return app_advertisement_id;
    }

    public void setApp_advertisement_id(String app_advertisement_id) {
        this.app_advertisement_id = app_advertisement_id;
    }

    private String advertisement_name;
    private String in_use;
    private String advertisement_img;
    private String link_url;
    private String show_position;// 显示位置
    /**
     * An int here, not text as in Advertisement, so no parsing is needed and a value that is never
     * set reads as 0 seconds.
     */
    private int show_duration;//播放时长 秒
    private String click_times;//点击次数
    private String status;//正常状态
    /**
     * Creation time stays as text, while update_time below uses a looser type.
     */
    private String create_time;
    /**
     * Typed Object, so whatever value arrives is kept as it is, whether null, text or a number;
     * callers must check the runtime type before casting or a ClassCastException follows.
     */
    private Object update_time;
    private String creater_id;
    private String updater_id;
    private String creater_name;
    private String updater_name;
    /**
     * Display text for status; setting status does not update it, so change both together.
     */
    private String status_name;
    /**
     * The same pairing for show_position; the two are independent fields.
     */
    private String show_position_name;

    public String getIn_use() {
        return in_use;
    }

    public void setIn_use(String in_use) {
        this.in_use = in_use;
    }

    public String getAdvertisement_name() {
        return advertisement_name;
    }

    public void setAdvertisement_name(String advertisement_name) {
        this.advertisement_name = advertisement_name;
    }

    public String getAdvertisement_img() {
        return advertisement_img;
    }

    public void setAdvertisement_img(String advertisement_img) {
        this.advertisement_img = advertisement_img;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getShow_position() {
        return show_position;
    }

    public void setShow_position(String show_position) {
        this.show_position = show_position;
    }

    public int getShow_duration() {
        return show_duration;
    }

    public void setShow_duration(int show_duration) {
        this.show_duration = show_duration;
    }

    public String getClick_times() {
        return click_times;
    }

    public void setClick_times(String click_times) {
        this.click_times = click_times;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Object getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Object update_time) {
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

    public String getCreater_name() {
        return creater_name;
    }

    public void setCreater_name(String creater_name) {
        this.creater_name = creater_name;
    }

    public String getUpdater_name() {
        return updater_name;
    }

    public void setUpdater_name(String updater_name) {
        this.updater_name = updater_name;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getShow_position_name() {
        return show_position_name;
    }

    public void setShow_position_name(String show_position_name) {
        this.show_position_name = show_position_name;
    }
}
