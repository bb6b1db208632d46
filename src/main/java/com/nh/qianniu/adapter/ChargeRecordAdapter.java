/*
 * Lists charge records in a RecyclerView: each ChargeRecordBean.ListBean fills one
 * item_chargerecord row through ViewHolderImg, whose fields are bound by its ButterKnife binding
 * class. onBindViewHolder maps the record's pay type to a unit label and its order status to a
 * text colour and a tag icon. Tapping a row opens OrderActivity with that record's order id. The
 * adapter reads the caller's list directly, so changes to it show after the usual notify calls.
 */
package com.nh.qianniu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nh.qianniu.R;
import com.nh.qianniu.activity.OrderActivity;
import com.nh.qianniu.bean.ChargeRecordBean;
import com.nh.qianniu.view.base.BaseAdapter;
import com.nh.qianniu.view.base.BaseViewHolder;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class ChargeRecordAdapter extends BaseAdapter<ChargeRecordAdapter.ViewHolderImg> {
    /**
     * Shared with the caller; getItemCount treats null as empty, but onBindViewHolder and the
     * click handler index it directly.
     */
    List<ChargeRecordBean.ListBean> list;

    public interface OncklicAdaption {
        void ItemOnclick(int position, String id);
    }

    public ChargeRecordAdapter(Context context, List<ChargeRecordBean.ListBean> list) {
        this.context = context;
        this.list = list;
        // The inflater is created once here and reused by every onCreateViewHolder call.
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolderImg onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        return new ViewHolderImg(layoutInflater.inflate(R.layout.item_chargerecord, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderImg holder, int position) {
        ChargeRecordBean.ListBean bean = list.get(position);
        holder.time.setText(bean.getOrder_charge_duration());
        holder.money.setText(bean.getOrder_sum());
        // Pay type 3 shows 牛币 as the unit; every other value shows 元.
        if (bean.getPay_type() == 3) {
            holder.danwei.setText("牛币");
        } else {
            holder.danwei.setText("元");
        }
        // Statuses 2, 4 and 5 share one colour, while 7 and 3 each get their own; other statuses
        // leave whatever colour the content view already has.
        if (bean.getOrder_status() == 4 || bean.getOrder_status() == 2 || bean.getOrder_status() == 5) {
            holder.content.setTextColor(context.getResources().getColor(R.color.text_06ac9f));
        }
        if (bean.getOrder_status() == 7) {
            holder.content.setTextColor(context.getResources().getColor(R.color.text_d31251));
        }
        if (bean.getOrder_status() == 3) {
            holder.content.setTextColor(context.getResources().getColor(R.color.text_ff8303));
        }
        // The icon is made visible first because a recycled holder may have had it hidden by the
        // default branch; statuses 1 to 7 each pick an icon and any other value hides it.
        holder.tagImg.setVisibility(View.VISIBLE);
        switch (bean.getOrder_status()) {
            case 1:
                holder.tagImg.setImageResource(R.mipmap.icon_charge_record_notpay);
                break;
            case 2:
                holder.tagImg.setImageResource(R.mipmap.icon_charge_record_complete);
                break;
            case 3:
                holder.tagImg.setImageResource(R.mipmap.icon_charge_record_refund);
                break;
            case 4:
                holder.tagImg.setImageResource(R.mipmap.icon_charge_record_charging);
                break;
            case 5:
                holder.tagImg.setImageResource(R.mipmap.icon_charge_record_starting);
                break;
            case 6:
                holder.tagImg.setImageResource(R.mipmap.icon_charge_stopping);
                break;
            case 7:
                holder.tagImg.setImageResource(R.mipmap.icon_charge_record_error);
                break;
            default:
                holder.tagImg.setVisibility(View.GONE);
                break;
        }
        holder.content.setText(bean.getOrder_status_name());
        holder.timeYhs.setText(bean.getStart_time());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolderImg extends BaseViewHolder {

        @BindView(R.id.item)
        RelativeLayout item;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.title)
        LinearLayout title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.danwei)
        TextView danwei;
        @BindView(R.id.time_yhs)
        TextView timeYhs;
        @BindView(R.id.tagImg)
        ImageView tagImg;

        public ViewHolderImg(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.item)
        void itemOnclic() {
            Intent intent=new Intent(context, OrderActivity.class);
            // getAdapterPosition gives the row's position at click time rather than the one it was
            // bound at, so the order id matches the list even after items shift.
            intent.putExtra("order_id", list.get(getAdapterPosition()).getOrder_id());
            context.startActivity(intent);
        }
    }
}
