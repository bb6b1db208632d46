/*
 * One page of messages whose MessageBean carries the fields of two kinds of entry: system messages
 * and feedback sessions. Which fields are filled depends on the kind: MessageOneAdapter reads
 * title, create_app_sys_msg_time and message, while MessageAdapter reads title, create_time and
 * feedback_content. The total count is held apart from the page's list, which starts empty.
 */
package com.nh.qianniu.bean;

import java.util.ArrayList;
import java.util.List;
import java.io.Serializable;

/**
 * 一页系统消息或反馈会话
 */
public class MeaageBeanList implements Serializable {
    /**
     * Held apart from list.size(), so it can exceed the entries on this page.
     */
    private int total_num;
    private List<MessageBean> list = new ArrayList<>();

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public List<MessageBean> getList() {
        return list;
    }

    public void setList(List<MessageBean> list) {
        this.list = list;
    }

    /**
     * 一条系统消息或一个反馈会话
     */
    public static class MessageBean implements Serializable {
        /**
         * Id of a system message; the feedback kind uses app_feedback_id instead.
         */
        private String sys_msg_id;
        /**
         * Id of a feedback session.
         */
        private String app_feedback_id;
        private String title;
        /**
         * Body text of a system message.
         */
        private String message;
        /**
         * Time string of a system message, shown as it is.
         */
        private String create_app_sys_msg_time;
        /**
         * Body text of a feedback session.
         */
        private String feedback_content;
        /**
         * Time string of a feedback session.
         */
        private String create_time;

        public String getSys_msg_id() {
            return sys_msg_id;
        }

        public void setSys_msg_id(String sys_msg_id) {
            this.sys_msg_id = sys_msg_id;
        }

        public String getApp_feedback_id() {
            return app_feedback_id;
        }

        public void setApp_feedback_id(String app_feedback_id) {
            this.app_feedback_id = app_feedback_id;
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

        public String getFeedback_content() {
            return feedback_content;
        }

        public void setFeedback_content(String feedback_content) {
            this.feedback_content = feedback_content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
