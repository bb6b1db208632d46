/*
 * Binds account log entries to item_account rows for a RecyclerView, showing the type name, the
 * time and the signed change in 牛币. The context and layoutInflater it sets come from
 * view.base.BaseAdapter.
 */
package com.nh.qianniu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nh.qianniu.R;
import com.nh.qianniu.bean.AccountBean;
import com.nh.qianniu.view.base.BaseAdapter;

import java.util.List;

/**
 * 账户明细列表：类型、时间、变动的牛币
 */
public class MyAccountAdapter extends BaseAdapter<MyAccountAdapter.AccountHolder> {
    private final List<AccountBean> list;

    public MyAccountAdapter(Context context, List<AccountBean> list) {
        // Assigns the inherited fields that onCreateViewHolder relies on.
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public AccountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccountHolder(layoutInflater.inflate(R.layout.item_account, parent, false));
    }

    @Override
    public void onBindViewHolder(AccountHolder holder, int position) {
        AccountBean bean = list.get(position);
        holder.type.setText(bean.getLog_type_name());
        holder.time.setText(bean.getCreate_time());
        // change_point is signed: it gets a "+" only when positive, while a negative value already
        // prints its own minus.
        long change = bean.getChange_point();
        // For example 50 gives "+50牛币", -30 gives "-30牛币" and 0 gives "0牛币".
        holder.point.setText((change > 0 ? "+" : "") + change + "牛币");
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    static class AccountHolder extends RecyclerView.ViewHolder {
        final TextView type;
        final TextView time;
        final TextView point;

        AccountHolder(View itemView) {
            super(itemView);
            type = (TextView) itemView.findViewById(R.id.account_type);
            time = (TextView) itemView.findViewById(R.id.account_time);
            point = (TextView) itemView.findViewById(R.id.account_point);
        }
    }
}
