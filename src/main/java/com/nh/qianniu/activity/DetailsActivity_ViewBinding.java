/*
 * Binds DetailsActivity's six view fields to a layout and routes taps on the back icon to
 * onViewClicked. Each view is looked up as required, so a missing id or wrong view type throws
 * with the field name; unbind clears the fields and the listener and refuses a second call.
 */
package com.nh.qianniu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class DetailsActivity_ViewBinding implements Unbinder {
    private DetailsActivity target;

    /**
     * Kept so unbind can detach the back icon's listener.
     */
    private View view2131165395;

    /**
     * Uses the window's decor view as the lookup root.
     */
    public DetailsActivity_ViewBinding(DetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.left_return, "field 'leftReturn' and method 'onViewClicked'");
        target.leftReturn = Utils.castView(view, R.id.left_return, "field 'leftReturn'", ImageView.class);
        view2131165395 = view;
        // Debounced, filtering quick repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleR = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'titleR'", RelativeLayout.class);
        target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.substance = Utils.findRequiredViewAsType(source, R.id.substance, "field 'substance'", TextView.class);
    }

    @Override
    public void unbind() {
        DetailsActivity target = this.target;
        // target is nulled on the first unbind, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftReturn = null;
        target.titleR = null;
        target.centerText = null;
        target.title = null;
        target.time = null;
        target.substance = null;

        view2131165395.setOnClickListener(null);
        view2131165395 = null;
    }
}
