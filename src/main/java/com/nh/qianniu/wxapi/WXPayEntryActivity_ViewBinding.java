/*
 * Binds each view field of WXPayEntryActivity from a root view by resource id. It also routes
 * clicks on the two confirm buttons to onViewClicked. unbind reverses all of this by nulling the
 * fields, detaching both listeners and dropping the target. A second call to unbind throws,
 * because the target is already null.
 */
package com.nh.qianniu.wxapi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;
import com.nh.qianniu.view.view.RenderingView;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs. unbind uses null here to detect a repeated call.
   */
  private WXPayEntryActivity target;

  /**
   * The button views are kept so that unbind can detach their listeners after the activity's
   * fields have been cleared.
   */
  private View commitPayView;

  private View commitView;

  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is absent from the
    // root or the view is not of the requested class.
    target.imageViewPay = Utils.findRequiredViewAsType(source, R.id.imageView_pay, "field 'imageViewPay'", RenderingView.class);
    target.okTextPay = Utils.findRequiredViewAsType(source, R.id.ok_text_pay, "field 'okTextPay'", TextView.class);
    target.okTimetextPay = Utils.findRequiredViewAsType(source, R.id.ok_timetext_pay, "field 'okTimetextPay'", TextView.class);
    target.okChangePay = Utils.findRequiredViewAsType(source, R.id.ok_change_pay, "field 'okChangePay'", TextView.class);
    target.changeNumberPay = Utils.findRequiredViewAsType(source, R.id.change_number_pay, "field 'changeNumberPay'", TextView.class);
    target.changeMondy = Utils.findRequiredViewAsType(source, R.id.change_mondy, "field 'changeMondy'", TextView.class);
    // Looks up the view first without a cast, so that it can serve both as the typed field and as
    // the listener host.
    view = Utils.findRequiredView(source, R.id.commit_pay, "field 'commitPay' and method 'onViewClicked'");
    target.commitPay = Utils.castView(view, R.id.commit_pay, "field 'commitPay'", Button.class);
    commitPayView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RenderingView.class);
    target.okText = Utils.findRequiredViewAsType(source, R.id.ok_text, "field 'okText'", TextView.class);
    target.okChange = Utils.findRequiredViewAsType(source, R.id.ok_change, "field 'okChange'", TextView.class);
    target.changeNumber = Utils.findRequiredViewAsType(source, R.id.change_number, "field 'changeNumber'", TextView.class);
    target.rechargetype = Utils.findRequiredViewAsType(source, R.id.rechargetype, "field 'rechargetype'", TextView.class);
    target.paytepy = Utils.findRequiredViewAsType(source, R.id.paytepy, "field 'paytepy'", ImageView.class);
    target.tepyname = Utils.findRequiredViewAsType(source, R.id.tepyname, "field 'tepyname'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    // Same pattern as the purchase button. Both listeners call the one onViewClicked method, which
    // tells the buttons apart by view id.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recheare = Utils.findRequiredViewAsType(source, R.id.recheare, "field 'recheare'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // Reads the target once and clears it before nulling the fields, so a repeated call fails here
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewPay = null;
    target.okTextPay = null;
    target.okTimetextPay = null;
    target.okChangePay = null;
    target.changeNumberPay = null;
    target.changeMondy = null;
    target.commitPay = null;
    target.pay = null;
    target.imageView = null;
    target.okText = null;
    target.okChange = null;
    target.changeNumber = null;
    target.rechargetype = null;
    target.paytepy = null;
    target.tepyname = null;
    target.company = null;
    target.commit = null;
    target.recheare = null;

    // Detaching the listeners removes their reference to the activity through the captured target.
    commitPayView.setOnClickListener(null);
    commitPayView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
