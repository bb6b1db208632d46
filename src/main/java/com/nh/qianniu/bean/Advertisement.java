/*
 * Holds one advertisement record as plain text fields, each with a getter and setter, and
 * implements Serializable so an instance can be passed on as a whole; it has no logic, validation
 * or defaults, so every field is null until set.
 */
package com.nh.qianniu.bean;

import java.io.Serializable;

public class Advertisement implements Serializable{
    private String advertisement_id;//广告id
    private String advertisement_name;//广告名称
    private String advertisement_url;// 广告url
    private String link_url;//链接url
    private String show_position;// 显示位置
    /**
     * Held as text, so a caller needing seconds must parse it; Integer.parseInt throws on null or
     * non-numeric text.
     */
    private String show_duration;//播放时长 秒
    /**
     * Also text rather than a number, so counting up means parse, add and store back through the
     * setter.
     */
    private String click_times;//点击次数
    private String status;//正常状态
    public String getAdvertisement_id() {
        return advertisement_id;
    }

    public void setAdvertisement_id(String advertisement_id) {
        this.advertisement_id = advertisement_id;
    }

    public String getAdvertisement_name() {
        return advertisement_name;
    }

    public void setAdvertisement_name(String advertisement_name) {
        this.advertisement_name = advertisement_name;
    }

    public String getAdvertisement_url() {
        return advertisement_url;
    }

    public void setAdvertisement_url(String advertisement_url) {
        this.advertisement_url = advertisement_url;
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

    public String getShow_duration() {
        return show_duration;
    }

    public void setShow_duration(String show_duration) {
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


}
