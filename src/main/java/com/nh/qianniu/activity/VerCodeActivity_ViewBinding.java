/*
 * Binds a VerCodeActivity's views to its fields with Butter Knife and attaches debouncing click
 * listeners to three of them. It keeps those three views so unbind() can detach their listeners.
 * leftReturn calls the no-argument onViewClicked(), while again and button pass the clicked view
 * to onViewClicked(View), which tells them apart by id. unbind() may run only once; it nulls every
 * bound field and removes the listeners.
 */
package com.nh.qianniu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.nh.qianniu.R;

public class VerCodeActivity_ViewBinding implements Unbinder {
  private VerCodeActivity target;

  private View view2131296622;

  private View view2131296477;

  private View view2131296495;

  public VerCodeActivity_ViewBinding(VerCodeActivity target) {
    // Uses the activity window's decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public VerCodeActivity_ViewBinding(final VerCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has the wrong type, so the
    // layout must contain all ten views.
    view = Utils.findRequiredView(source, R.id.left_return, "field 'leftReturn' and method 'onViewClicked'");
    target.leftReturn = Utils.castView(view, R.id.left_return, "field 'leftReturn'", ImageView.class);
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, which finishes the activity.
        target.onViewClicked();
      }
    });
    // The views from centerText to number get no listener, so only their fields are set.
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.vercode = Utils.findRequiredViewAsType(source, R.id.vercode, "field 'vercode'", LinearLayout.class);
    target.regain = Utils.findRequiredViewAsType(source, R.id.regain, "field 'regain'", LinearLayout.class);
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
    target.txtPinEntry = Utils.findRequiredViewAsType(source, R.id.txt_pin_entry, "field 'txtPinEntry'", PinEntryEditText.class);
    target.exidPrompt = Utils.findRequiredViewAsType(source, R.id.exid_prompt, "field 'exidPrompt'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.again, "field 'again' and method 'onViewClicked'");
    target.again = Utils.castView(view, R.id.again, "field 'again'", TextView.class);
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerCodeActivity target = this.target;
    // target is cleared before anything else, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftReturn = null;
    target.centerText = null;
    target.vercode = null;
    target.regain = null;
    target.prompt = null;
    target.txtPinEntry = null;
    target.exidPrompt = null;
    target.number = null;
    target.again = null;
    target.button = null;

    // Removing the listeners drops the anonymous listeners that refer back to the activity.
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
  }
}
