/*
 * Generic envelope for a server reply: a success flag, an error code and message, version and
 * action strings, and a payload of caller-chosen type T. It holds only getters and setters, so
 * every value comes from whatever fills the object from the reply.
 */
package com.nh.qianniu.Model.okGo.entity;

import java.io.Serializable;

/**
 * 服务器统一返回格式，字段名即 JSON 键名；data 为各接口自己的数据
 */
public class BaseResponse<T> implements Serializable {
    private boolean status;
    private int error_code;
    private String error_msg;
    private String version_no;
    private String action;
    /**
     * Its type is fixed by each use of BaseResponse, so one class carries every interface's
     * payload.
     */
    private T data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public String getVersion_no() {
        return version_no;
    }

    public void setVersion_no(String version_no) {
        this.version_no = version_no;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
