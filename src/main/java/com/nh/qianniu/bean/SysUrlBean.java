/*
 * Holds three web page addresses, for help, user agreement and contact, as plain strings.
 */
package com.nh.qianniu.bean;

import java.io.Serializable;

public class SysUrlBean implements Serializable {

    /**
     * Each URL is stored as given, with no format check, and the getters return null when it is
     * unset.
     */
    private String help_view_url;

    private String user_agreement_view_url;

    private String contact_view_url;

    public String getHelp_view_url() {
        return help_view_url;
    }

    public void setHelp_view_url(String help_view_url) {
        this.help_view_url = help_view_url;
    }

    public String getUser_agreement_view_url() {
        return user_agreement_view_url;
    }

    public void setUser_agreement_view_url(String user_agreement_view_url) {
        this.user_agreement_view_url = user_agreement_view_url;
    }

    public String getContact_view_url() {
        return contact_view_url;
    }

    public void setContact_view_url(String contact_view_url) {
        this.contact_view_url = contact_view_url;
    }
}
