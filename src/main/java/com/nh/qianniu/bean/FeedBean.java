/*
 * All messages of one feedback conversation, in the order of the list it is given. Each entry
 * holds who wrote it, the time, text, an avatar URL and attached image URLs.
 */
package com.nh.qianniu.bean;

import java.util.ArrayList;
import java.util.List;
import java.io.Serializable;

/**
 * 一个反馈会话的全部往来
 */
public class FeedBean implements Serializable {
    /**
     * Starts empty, unlike reply_img below.
     */
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一条反馈或回复；is_app_user_type 1 为用户，0 为客服
     */
    public static class ListBean implements Serializable {
        /**
         * Values other than 1 and 0 have no meaning defined here.
         */
        private int is_app_user_type;
        private String create_time;
        /**
         * Used for both the user's feedback and the staff reply, with is_app_user_type telling
         * them apart.
         */
        private String reply_content;
        private String head_img_url;
        /**
         * Has no default, so it is null until set; callers must check before iterating.
         */
        private List<String> reply_img;

        public int getIs_app_user_type() {
            return is_app_user_type;
        }

        public void setIs_app_user_type(int is_app_user_type) {
            this.is_app_user_type = is_app_user_type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getReply_content() {
            return reply_content;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        public String getHead_img_url() {
            return head_img_url;
        }

        public void setHead_img_url(String head_img_url) {
            this.head_img_url = head_img_url;
        }

        public List<String> getReply_img() {
            return reply_img;
        }

        public void setReply_img(List<String> reply_img) {
            this.reply_img = reply_img;
        }
    }
}
