/*
 * Binds a list of MessageBean to item_message rows for a ListView, putting a title, a time and a
 * content string into three text views. Binding calls the protected title, time and content hooks,
 * so subclasses such as MessageAdapter change which fields are shown without touching getView.
 */
package com.nh.qianniu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nh.qianniu.R;
import com.nh.qianniu.bean.MeaageBeanList;

import java.util.List;

/**
 * 系统消息列表：标题、时间、内容
 */
public class MessageOneAdapter extends BaseAdapter {
    private final List<MeaageBeanList.MessageBean> list;
    private final Activity activity;

    public MessageOneAdapter(List<MeaageBeanList.MessageBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are not called for it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only its text is reset, so only this adapter's
        // layout should come back as convertView.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_message, parent, false);
        }
        // The three views are looked up again on every bind, since no view holder is kept on the
        // row.
        MeaageBeanList.MessageBean bean = list.get(position);
        ((TextView) view.findViewById(R.id.message_title)).setText(title(bean));
        ((TextView) view.findViewById(R.id.message_time)).setText(time(bean));
        ((TextView) view.findViewById(R.id.message_content)).setText(content(bean));
        return view;
    }

    /**
     * Hooks overridden by subclasses; these defaults read the system-message fields.
     */
    protected String title(MeaageBeanList.MessageBean bean) {
        return bean.getTitle();
    }

    protected String time(MeaageBeanList.MessageBean bean) {
        return bean.getCreate_app_sys_msg_time();
    }

    protected String content(MeaageBeanList.MessageBean bean) {
        return bean.getMessage();
    }
}
