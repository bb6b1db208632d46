/*
 * Binds ModifyActivity's views from a root view. It looks up the back arrow, title, send button,
 * code layout and phone field by id and casts each into an activity field. The back arrow calls
 * onriClicked and the button calls onViewClicked, both through debounced listeners. Their views
 * are kept so that unbind() can detach them. unbind() nulls every field and listener and throws if
 * it is called a second time.
 */
package com.nh.qianniu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class ModifyActivity_ViewBinding implements Unbinder {
  private ModifyActivity target;

  private View view7f0801cd;

  private View view7f080039;

  public ModifyActivity_ViewBinding(ModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyActivity_ViewBinding(final ModifyActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. The description names both, so a missing
    // id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.left_return, "field 'leftReturn' and method 'onriClicked'");
    target.leftReturn = Utils.castView(view, R.id.left_return, "field 'leftReturn'", ImageView.class);
    view7f0801cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onriClicked();
      }
    });
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view7f080039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The method is called without the view, since only one button leads to it.
        target.onViewClicked();
      }
    });
    target.obtain = Utils.findRequiredViewAsType(source, R.id.obtain, "field 'obtain'", LinearLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
  }

  @Override
  public void unbind() {
    ModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftReturn = null;
    target.centerText = null;
    target.button = null;
    target.obtain = null;
    target.phone = null;

    view7f0801cd.setOnClickListener(null);
    view7f0801cd = null;
    view7f080039.setOnClickListener(null);
    view7f080039 = null;
  }
}
