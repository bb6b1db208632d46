/*
 * Binds PaywayDialog's eleven view fields from a source view. Five of them, the return icon, the
 * three payment rows and the pay button, get debounced listeners that all call onViewClicked with
 * the clicked view, and the dialog then switches on its id. unbind nulls the fields, detaches the
 * five listeners and drops the saved view references. A second call throws IllegalStateException,
 * because target is cleared on the first.
 */
package com.nh.qianniu.view.view;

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

public class PaywayDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a repeated unbind fail at once.
   */
  private PaywayDialog target;

  /**
   * One of the five saved views whose listeners unbind must remove; the three rows and the pay
   * button are kept the same way.
   */
  private View viewBottomReturn;

  private View viewMondyZfb;

  private View viewMondyWx;

  private View viewMondyCd;

  private View viewPayBtn;

  /**
   * Only this two-argument constructor exists, so the caller supplies the root, as PaywayDialog
   * does with the view from its superclass's onCreateView.
   */
  public PaywayDialog_ViewBinding(final PaywayDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup here throws if the id is missing or the view has the wrong type, so the layout
    // must declare all eleven ids.
    view = Utils.findRequiredView(source, R.id.bottom_return, "field 'bottomReturn' and method 'onViewClicked'");
    target.bottomReturn = Utils.castView(view, R.id.bottom_return, "field 'bottomReturn'", ImageView.class);
    viewBottomReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the one onViewClicked tell the return icon apart from the rows and the
        // pay button by id.
        target.onViewClicked(v);
      }
    });
    target.mondy = Utils.findRequiredViewAsType(source, R.id.mondy, "field 'mondy'", TextView.class);
    target.mondyOn = Utils.findRequiredViewAsType(source, R.id.mondy_on, "field 'mondyOn'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mondy_zfb, "field 'mondyZfb' and method 'onViewClicked'");
    target.mondyZfb = Utils.castView(view, R.id.mondy_zfb, "field 'mondyZfb'", FrameLayout.class);
    viewMondyZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mondy_wx, "field 'mondyWx' and method 'onViewClicked'");
    target.mondyWx = Utils.castView(view, R.id.mondy_wx, "field 'mondyWx'", FrameLayout.class);
    viewMondyWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mondy_cd, "field 'mondyCd' and method 'onViewClicked'");
    target.mondyCd = Utils.castView(view, R.id.mondy_cd, "field 'mondyCd'", FrameLayout.class);
    viewMondyCd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The check-mark images get no listeners; onViewClicked swaps their images when a row is
    // tapped.
    target.zfbTagImg = Utils.findRequiredViewAsType(source, R.id.zfbTagImg, "field 'zfbTagImg'", ImageView.class);
    target.wxTagImg = Utils.findRequiredViewAsType(source, R.id.wxTagImg, "field 'wxTagImg'", ImageView.class);
    target.niuTagImg = Utils.findRequiredViewAsType(source, R.id.niuTagImg, "field 'niuTagImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.payBtn, "field 'payBtn'", Button.class);
    viewPayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaywayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomReturn = null;
    target.mondy = null;
    target.mondyOn = null;
    target.content = null;
    target.mondyZfb = null;
    target.mondyWx = null;
    target.mondyCd = null;
    target.zfbTagImg = null;
    target.wxTagImg = null;
    target.niuTagImg = null;
    target.payBtn = null;

    // Detaching the listeners keeps a later click from reaching a target whose fields are now
    // null.
    viewBottomReturn.setOnClickListener(null);
    viewBottomReturn = null;
    viewMondyZfb.setOnClickListener(null);
    viewMondyZfb = null;
    viewMondyWx.setOnClickListener(null);
    viewMondyWx = null;
    viewMondyCd.setOnClickListener(null);
    viewMondyCd = null;
    viewPayBtn.setOnClickListener(null);
    viewPayBtn = null;
  }
}
