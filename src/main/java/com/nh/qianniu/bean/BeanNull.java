/*
 * Wraps one token string, and its accessors expose it under the name token rather than
 * qiniu_token.
 */
package com.nh.qianniu.bean;

import java.io.Serializable;

public class BeanNull implements Serializable {
    private String qiniu_token;// token

    public String getToken() {
        return qiniu_token;
    }

    public void setToken(String qiniu_token) {
        this.qiniu_token = qiniu_token;
    }
}
