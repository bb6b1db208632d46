/*
 * Attaches ChargeRecordActivity's ten view fields to views found in a layout and wires the back
 * icon to reOnclock. The constructor looks up each required view and casts it to its field type;
 * unbind nulls every field and detaches the one click listener, and may be called only once.
 */
package com.nh.qianniu.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChargeRecordActivity_ViewBinding implements Unbinder {
    private ChargeRecordActivity target;

    /**
     * Holds the back icon so unbind can remove its listener.
     */
    private View view2131165395;

    /**
     * Looks views up under the activity window's decor view.
     */
    public ChargeRecordActivity_ViewBinding(ChargeRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChargeRecordActivity_ViewBinding(final ChargeRecordActivity target, View source) {
        this.target = target;

        View view;
        // This view is both a field and a click target, so it is fetched once and then cast,
        // rather than looked up by type.
        view = Utils.findRequiredView(source, R.id.left_return, "field 'left_return' and method 'reOnclock'");
        target.left_return = Utils.castView(view, R.id.left_return, "field 'left_return'", ImageView.class);
        view2131165395 = view;
        // The debouncing listener filters rapid repeat taps before reOnclock finishes the page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reOnclock();
            }
        });
        // Each lookup throws if the id is absent or the view is of another type, with the field
        // name in the message.
        target.rcvorigin = Utils.findRequiredViewAsType(source, R.id.rcvorigin, "field 'rcvorigin'", RecyclerView.class);
        target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
        target.tishiImage = Utils.findRequiredViewAsType(source, R.id.tishi_image, "field 'tishiImage'", ImageView.class);
        target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
        target.tishiIma = Utils.findRequiredViewAsType(source, R.id.tishi_ima, "field 'tishiIma'", ImageView.class);
        target.tish = Utils.findRequiredViewAsType(source, R.id.tish, "field 'tish'", TextView.class);
        target.recor = Utils.findRequiredViewAsType(source, R.id.recor, "field 'recor'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChargeRecordActivity target = this.target;
        // Clearing target on the first call makes a second unbind fail with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left_return = null;
        target.rcvorigin = null;
        target.record = null;
        target.refreshLayout = null;
        target.centerText = null;
        target.tishiImage = null;
        target.tishi = null;
        target.tishiIma = null;
        target.tish = null;
        target.recor = null;

        view2131165395.setOnClickListener(null);
        view2131165395 = null;
    }
}
