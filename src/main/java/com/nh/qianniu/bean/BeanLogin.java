/*
 * Login result: the JWT string and the auto-login tag, both kept as plain strings.
 */
package com.nh.qianniu.bean;

import java.io.Serializable;

/**
 * 登录返回的令牌和自动登录标记
 */
public class BeanLogin implements Serializable {
    private String jwt_token;
    private String auto_login_tag;

    public String getJwt_token() {
        return jwt_token;
    }

    public void setJwt_token(String jwt_token) {
        this.jwt_token = jwt_token;
    }

    public String getAuto_login_tag() {
        return auto_login_tag;
    }

    public void setAuto_login_tag(String auto_login_tag) {
        this.auto_login_tag = auto_login_tag;
    }
}
