/*
 * Connects ChargeActivity's eight annotated view fields and two click handlers to views in a
 * layout. The constructor looks up each required view in source, casts it to the field's type and
 * stores it on target, and gives the back icon and the stop button listeners that call
 * onretuClicked and onViewClicked. unbind reverses this by nulling the fields and detaching both
 * listeners.
 */
package com.nh.qianniu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;
import com.nh.qianniu.view.view.ChargingView;

public class ChargeActivity_ViewBinding implements Unbinder {
    private ChargeActivity target;

    /**
     * The clicked views are kept so unbind can remove their listeners.
     */
    private View view2131165277;

    private View view2131165395;

    /**
     * Uses the activity window's decor view as the lookup root.
     */
    public ChargeActivity_ViewBinding(ChargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChargeActivity_ViewBinding(final ChargeActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or the view has another type, naming the
        // field in the message.
        target.clock = Utils.findRequiredViewAsType(source, R.id.clock, "field 'clock'", ChargingView.class);
        view = Utils.findRequiredView(source, R.id.left_return, "field 'leftReturn' and method 'onretuClicked'");
        target.leftReturn = Utils.castView(view, R.id.left_return, "field 'leftReturn'", ImageView.class);
        view2131165395 = view;
        // The debouncing listener filters rapid repeat taps before they reach onretuClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onretuClicked();
            }
        });
        target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
        target.titleBody = Utils.findRequiredViewAsType(source, R.id.title_body, "field 'titleBody'", TextView.class);
        target.surpluTime = Utils.findRequiredViewAsType(source, R.id.surpluTime, "field 'surpluTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clos_but, "field 'closBut' and method 'onViewClicked'");
        target.closBut = Utils.castView(view, R.id.clos_but, "field 'closBut'", LinearLayout.class);
        view2131165277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", RelativeLayout.class);
        target.useTime = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'useTime'", TextView.class);
    }

    @Override
    public void unbind() {
        ChargeActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clock = null;
        target.leftReturn = null;
        target.centerText = null;
        target.titleBody = null;
        target.surpluTime = null;
        target.closBut = null;
        target.baseTitle = null;
        target.useTime = null;

        // Listeners are removed so the views stop calling into the activity.
        view2131165395.setOnClickListener(null);
        view2131165395 = null;
        view2131165277.setOnClickListener(null);
        view2131165277 = null;
    }
}
