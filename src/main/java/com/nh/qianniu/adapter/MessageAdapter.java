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
 * 反馈会话列表：反馈内容与时间
 */
public class MessageAdapter extends BaseAdapter {
    private final List<MeaageBeanList.MessageBean> list;
    private final Activity activity;

    public MessageAdapter(List<MeaageBeanList.MessageBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_message, parent, false);
        }
        MeaageBeanList.MessageBean bean = list.get(position);
        ((TextView) view.findViewById(R.id.message_title)).setText("意见反馈");
        ((TextView) view.findViewById(R.id.message_time)).setText(bean.getCreate_time());
        ((TextView) view.findViewById(R.id.message_content)).setText(bean.getFeedback_content());
        return view;
    }
}
