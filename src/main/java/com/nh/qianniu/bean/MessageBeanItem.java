package com.nh.qianniu.bean;

import java.io.Serializable;

/**
 * 单条系统消息详情
 */
public class MessageBeanItem implements Serializable {
    private String sys_msg_id;
    private String title;
    private String message;
    private String create_app_sys_msg_time;
    private int read_type;

    public String getSys_msg_id() {
        return sys_msg_id;
    }

    public void setSys_msg_id(String sys_msg_id) {
        this.sys_msg_id = sys_msg_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreate_app_sys_msg_time() {
        return create_app_sys_msg_time;
    }

    public void setCreate_app_sys_msg_time(String create_app_sys_msg_time) {
        this.create_app_sys_msg_time = create_app_sys_msg_time;
    }

    public int getRead_type() {
        return read_type;
    }

    public void setRead_type(int read_type) {
        this.read_type = read_type;
    }
}
