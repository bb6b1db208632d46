/*
 * A focusable popup that pages through a list of status entries in a ViewPager backed by
 * IndexTextAdapter, with a close button that dismisses it. The constructor inflates and wires
 * everything, and show() then centres the popup on the activity's decor view.
 */
package com.nh.qianniu.view.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.nh.qianniu.R;
import com.nh.qianniu.adapter.IndexTextAdapter;
import com.nh.qianniu.bean.StatusBean;

import java.util.List;

/**
 * 多个订单时的弹窗：逐页列出订单，点击打开订单或充电详情
 */
public class WindowPuView extends PopupWindow {
    private final Activity activity;

    public WindowPuView(Activity activity, List<StatusBean.ListBean> list) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_orders, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        // Colour 0 gives a fully transparent background drawable behind the inflated content.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        ViewPager pager = (ViewPager) getContentView().findViewById(R.id.orderPager);
        pager.setAdapter(new IndexTextAdapter(activity, list));
        // Starts at page list.size() * 50, e.g. 150 for three entries or 0 for an empty list; how
        // that index maps to an entry is left to IndexTextAdapter.
        pager.setCurrentItem(list.size() * 50);
        getContentView().findViewById(R.id.orderClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show() {
        // Anchored to the decor view so the popup is centred over the whole window, with no
        // offset.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
