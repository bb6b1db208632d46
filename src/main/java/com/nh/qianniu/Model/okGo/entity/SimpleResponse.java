/*
 * Holds the status fields of a server reply that has no data payload, and copies them into a
 * BaseResponse so callers get one response type either way.
 */
package com.nh.qianniu.Model.okGo.entity;

import java.io.Serializable;

public class SimpleResponse implements Serializable {
    private int     error_code;
    private String  error_msg;
    private boolean status;
    private String  version_no;
    private String  action;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public boolean isStatus() {
        return status;
    }

    public String getVersion_no() {
        return version_no;
    }

    public String getAction() {
        return action;
    }

    /**
     * Copies all five status fields one to one and sets nothing else, so the returned BaseResponse
     * carries no data.
     */
    public BaseResponse toBaseResponse() {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setError_code(error_code);
        baseResponse.setError_msg(error_msg);
        baseResponse.setStatus(status);
        baseResponse.setVersion_no(version_no);
        baseResponse.setAction(action);
        return baseResponse;
    }
}
