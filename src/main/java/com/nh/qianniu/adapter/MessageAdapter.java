/*
 * Shows feedback sessions by reusing MessageOneAdapter's row layout and binding, overriding only
 * which MessageBean fields fill the title, time and content.
 */
package com.nh.qianniu.adapter;

import android.app.Activity;

import com.nh.qianniu.bean.MeaageBeanList;

import java.util.List;

/**
 * 反馈会话列表：反馈内容与时间
 */
public class MessageAdapter extends MessageOneAdapter {

    public MessageAdapter(List<MeaageBeanList.MessageBean> list, Activity activity) {
        super(list, activity);
    }

    @Override
    protected String title(MeaageBeanList.MessageBean bean) {
        // Only a null title falls back to "意见反馈"; an empty string is shown as it is.
        return bean.getTitle() == null ? "意见反馈" : bean.getTitle();
    }

    @Override
    protected String time(MeaageBeanList.MessageBean bean) {
        // Feedback sessions use create_time, not the system-message time field the parent reads.
        return bean.getCreate_time();
    }

    @Override
    protected String content(MeaageBeanList.MessageBean bean) {
        return bean.getFeedback_content();
    }
}
