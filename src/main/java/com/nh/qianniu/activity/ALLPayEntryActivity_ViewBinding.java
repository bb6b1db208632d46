/*
 * Wires the result layout's views into ALLPayEntryActivity's fields and routes commit clicks to
 * onViewClicked; unbind reverses this.
 */
package com.nh.qianniu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;
import com.nh.qianniu.view.view.RenderingView;

public class ALLPayEntryActivity_ViewBinding implements Unbinder {
    private ALLPayEntryActivity target;

    /**
     * Kept only so unbind can remove the click listener from the commit button.
     */
    private View view2131165280;

    public ALLPayEntryActivity_ViewBinding(ALLPayEntryActivity target) {
        // Uses the window's decor view as the root to search, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ALLPayEntryActivity_ViewBinding(final ALLPayEntryActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, so layout
        // and fields must match.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RenderingView.class);
        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
        view2131165280 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // finishes the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.changeNumber = Utils.findRequiredViewAsType(source, R.id.change_number, "field 'changeNumber'", TextView.class);
        target.paytepy = Utils.findRequiredViewAsType(source, R.id.paytepy, "field 'paytepy'", ImageView.class);
        target.tepyname = Utils.findRequiredViewAsType(source, R.id.tepyname, "field 'tepyname'", TextView.class);
    }

    @Override
    public void unbind() {
        ALLPayEntryActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.commit = null;
        target.changeNumber = null;
        target.paytepy = null;
        target.tepyname = null;

        view2131165280.setOnClickListener(null);
        view2131165280 = null;
    }
}
