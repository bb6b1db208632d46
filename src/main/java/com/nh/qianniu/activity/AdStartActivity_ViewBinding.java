/*
 * Connects AdStartActivity's layout views to its fields and routes three clicks: startExperience
 * to startExperience, adImg to intoAd and adCountDown to pass. unbind clears the fields and
 * detaches those listeners, and may run only once.
 */
package com.nh.qianniu.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class AdStartActivity_ViewBinding implements Unbinder {
    private AdStartActivity target;

    /**
     * These three fields keep the clickable views so unbind can remove their listeners after the
     * target fields are nulled.
     */
    private View view2131165215;
    private View view2131165213;
    private View view2131165552;

    public AdStartActivity_ViewBinding(AdStartActivity target) {
        // Searches from the window's decor view, so the content view must be set before binding,
        // as onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public AdStartActivity_ViewBinding(final AdStartActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is absent or the view's class does not match the
        // field, so the layout must contain every bound view.
        target.updateFrame = Utils.findRequiredViewAsType(source, R.id.updateFrame, "field 'updateFrame'", FrameLayout.class);
        target.updateViewPager = Utils.findRequiredViewAsType(source, R.id.updateViewPager, "field 'updateViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.startExperience, "field 'startExperience' and method 'startExperience'");
        target.startExperience = Utils.castView(view, R.id.startExperience, "field 'startExperience'", Button.class);
        view2131165552 = view;
        // Debouncing drops rapid repeat clicks, so one tap reaches startExperience once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.startExperience();
            }
        });
        target.carouseTag = Utils.findRequiredViewAsType(source, R.id.carouseTag, "field 'carouseTag'", LinearLayout.class);
        target.adFrame = Utils.findRequiredViewAsType(source, R.id.adFrame, "field 'adFrame'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.adImg, "field 'adImg' and method 'intoAd'");
        target.adImg = Utils.castView(view, R.id.adImg, "field 'adImg'", ImageView.class);
        view2131165215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.intoAd();
            }
        });
        // The countdown label doubles as the skip button, calling pass.
        view = Utils.findRequiredView(source, R.id.adCountDown, "field 'adCountDown' and method 'pass'");
        target.adCountDown = Utils.castView(view, R.id.adCountDown, "field 'adCountDown'", TextView.class);
        view2131165213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.pass();
            }
        });
    }

    @Override
    public void unbind() {
        AdStartActivity target = this.target;
        // A second call throws since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.updateFrame = null;
        target.updateViewPager = null;
        target.startExperience = null;
        target.carouseTag = null;
        target.adFrame = null;
        target.adImg = null;
        target.adCountDown = null;

        // Listeners are detached from the saved views, not through target, because target's fields
        // were nulled above.
        view2131165552.setOnClickListener(null);
        view2131165552 = null;
        view2131165215.setOnClickListener(null);
        view2131165215 = null;
        view2131165213.setOnClickListener(null);
        view2131165213 = null;
    }
}
