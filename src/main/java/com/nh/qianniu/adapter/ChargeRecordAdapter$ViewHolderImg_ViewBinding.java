/*
 * Binds a ChargeRecordAdapter.ViewHolderImg to the views of one row: the constructor looks up each
 * required view by id, casts it into the holder's fields and wires the item click to itemOnclic,
 * while unbind clears those fields and the listener. A second unbind throws because target is
 * already null.
 */
package com.nh.qianniu.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class ChargeRecordAdapter$ViewHolderImg_ViewBinding implements Unbinder {
    private ChargeRecordAdapter.ViewHolderImg target;

    /**
     * Kept so unbind can detach the click listener installed on the item view.
     */
    private View itemView;

    @UiThread
    public ChargeRecordAdapter$ViewHolderImg_ViewBinding(final ChargeRecordAdapter.ViewHolderImg target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent from the bound
        // layout, so every id used here must exist in that layout.
        view = Utils.findRequiredView(source, R.id.item, "field 'item' and method 'itemOnclic'");
        target.item = Utils.castView(view, R.id.item, "field 'item'", RelativeLayout.class);
        itemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.itemOnclic();
            }
        });
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.danwei = Utils.findRequiredViewAsType(source, R.id.danwei, "field 'danwei'", TextView.class);
        target.timeYhs = Utils.findRequiredViewAsType(source, R.id.time_yhs, "field 'timeYhs'", TextView.class);
        target.tagImg = Utils.findRequiredViewAsType(source, R.id.tagImg, "field 'tagImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChargeRecordAdapter.ViewHolderImg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item = null;
        target.time = null;
        target.money = null;
        target.title = null;
        target.content = null;
        target.danwei = null;
        target.timeYhs = null;
        target.tagImg = null;

        // itemView still refers to the item view here, so the listener set in the constructor is
        // removed before the reference is dropped.
        itemView.setOnClickListener(null);
        itemView = null;
    }
}
