/*
 * Drives an endlessly looping ViewPager of text lines, one per StatusBean.ListBean, each showing
 * an evse name and an order status name. Like IndexAdapter, it reports Integer.MAX_VALUE pages,
 * wraps positions with a modulo and recycles released views through viewList. Tapping a line, when
 * the network is not offline, opens OrderActivity for status 2 or ChargeActivity with the whole
 * item otherwise.
 */
package com.nh.qianniu.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nh.qianniu.Interface.NetStatus;
import com.nh.qianniu.R;
import com.nh.qianniu.activity.ChargeActivity;
import com.nh.qianniu.activity.OrderActivity;
import com.nh.qianniu.bean.StatusBean;
import com.nh.qianniu.utils.SysUtil;

import java.util.LinkedList;
import java.util.List;

public class IndexTextAdapter extends PagerAdapter {
    private Context context;
    /**
     * Page views released by destroyItem, reused first in, first out by instantiateItem.
     */
    private LinkedList<View> viewList = new LinkedList<>();
    private List<StatusBean.ListBean> list;


    public IndexTextAdapter(Context context, List<StatusBean.ListBean> list) {
        this.list = list;
        this.context = context;
    }


    @Override
    public int getCount() {
        // A null or empty list gives zero pages; otherwise the pages loop without end.
        return list == null || list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (list.size() != 0) {
            // With 4 items, page 10 shows list[2]; the size check only guards the modulo against
            // an empty list.
            position = position % list.size();
        }
        View v = null;
        ViewHolder holder;

        if (viewList.size() == 0) {
            holder = new ViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.item_text, null);
            holder.textView = (TextView) v.findViewById(R.id.title_name);
            holder.time = (TextView) v.findViewById(R.id.time);
            v.setTag(holder);
        } else {
            v = viewList.removeFirst();
            holder = (ViewHolder) v.getTag();
        }
        // Rebinds text and listener for every page, including recycled views, so a reused view
        // never keeps the previous item's click target.
        init(holder.textView, holder.time, position);
        container.addView(v);

        return v;
    }


    private void init(TextView textView, TextView time, final int position) {
        StatusBean.ListBean listBean = list.get(position);
        textView.setText(listBean.getEvse_name());
        time.setText(listBean.getOrder_status_name());
        // Only the title view is clickable; the listener is replaced on each bind and captures
        // this page's position.
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isNetOk()) {
                    return;
                }

                // Status 2 opens OrderActivity by order id; any other status passes the whole list
                // item to ChargeActivity under the "device" key.
                if (list.get(position).getOrder_status() == 2) {

                    Intent intent = new Intent(context, OrderActivity.class);
                    intent.putExtra("order_id", list.get(position).getOrder_id());
                    context.startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("device", list.get(position));
                    Intent intent = new Intent(context, ChargeActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View v = (View) object;
        container.removeView(v);
        // The view is kept after removal so a later instantiateItem can reuse it without
        // inflating.
        viewList.add(v);

    }

    private class ViewHolder {
        TextView textView;//充电桩名称
        TextView time;//订单状态
    }

    /**
     * 判断是否有可用的网络
     */
    public boolean isNetOk() {
        // Only OFFLINE counts as no network; any other NetStatus value passes.
        if (NetStatus.OFFLINE == getNetStatus()) {
            return false;

        }
        return true;
    }

    /**
     * 获取网络状态
     */
    protected NetStatus getNetStatus() {
        return SysUtil.getNetStatus(context);
    }
}
