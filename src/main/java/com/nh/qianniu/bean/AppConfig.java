/*
 * Carries the app version data: version code, link, update prompt, a force flag and a status flag,
 * as a Serializable bean with no logic.
 */
package com.nh.qianniu.bean;

import java.io.Serializable;

public class AppConfig implements Serializable {
    /**
     * Kept as text, so comparing it with the installed version needs parsing first.
     */
    private String ver_code;         //安卓app版本号
    private String ver_link;         //版本链接
    /**
     * Primitive int, so if nothing sets it the value is 0, which the table in the comment reads as
     * not forced.
     */
    private int force_update;           //是否强制更新 0=不强制 1=强制更新
    private String ver_description;  //更新提示
    private boolean ver_status;

    public String getVer_code() {
        return ver_code;
    }

    public void setVer_code(String ver_code) {
        this.ver_code = ver_code;
    }

    public String getVer_link() {
        return ver_link;
    }

    public void setVer_link(String ver_link) {
        this.ver_link = ver_link;
    }

    public int getForce_update() {
        return force_update;
    }

    public void setForce_update(int force_update) {
        this.force_update = force_update;
    }

    public String getVer_description() {
        return ver_description;
    }

    public void setVer_description(String ver_description) {
        this.ver_description = ver_description;
    }

    /**
     * The boolean getter uses the is prefix, so the read accessor is isVer_status rather than
     * getVer_status.
     */
    public boolean isVer_status() {
        return ver_status;
    }

    public void setVer_status(boolean ver_status) {
        this.ver_status = ver_status;
    }
}
