/*
 * Holds a feedback id, and exposes static key strings for the order id, type, content and image
 * fields of a feedback.
 */
package com.nh.qianniu.bean;

import java.io.Serializable;

public class FeedbackBean implements Serializable {
    private String app_feedback_id;// 反馈id

    public static String ORDER_ID = "order_id";//订单编号
    public static String TYPE = "feedback_type";//反馈类型
    public static String CONTENT = "feedback_content";//反馈内容
    public static String IMG = "feedback_img";//反馈相片

    public String getApp_feedback_id() {
        return app_feedback_id;
    }

    public void setApp_feedback_id(String app_feedback_id) {
        this.app_feedback_id = app_feedback_id;
    }
}
