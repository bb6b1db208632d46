/*
 * Binds MessageActivity's views from a root view. It looks up five required views by id, casts
 * each one into an activity field, and wires the two text tabs to the activity's onViewClicked
 * through debounced click listeners. The one-argument constructor uses the window's decor view as
 * the root. unbind() clears the fields and detaches both listeners, and it can run only once,
 * because a second call finds target null and throws.
 */
package com.nh.qianniu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;
import com.nh.qianniu.view.view.ZDYViewPager;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Holds the left text view so that unbind() can remove the click listener set on it.
   */
  private View view7f080078;

  /**
   * Holds the right text view so that unbind() can remove its listener as well.
   */
  private View view7f080079;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.leftReturn = Utils.findRequiredViewAsType(source, R.id.left_return, "field 'leftReturn'", ImageView.class);
    // The view is kept untyped so the same reference can be cast into the field and also receive
    // the listener. A missing id makes findRequiredView fail with the given description.
    view = Utils.findRequiredView(source, R.id.centent_L_text, "field 'centent_L_text' and method 'onViewClicked'");
    target.centent_L_text = Utils.castView(view, R.id.centent_L_text, "field 'centent_L_text'", TextView.class);
    view7f080078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both tabs pass the clicked view on, so the activity tells them apart by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.centent_r_text, "field 'centent_r_text' and method 'onViewClicked'");
    target.centent_r_text = Utils.castView(view, R.id.centent_r_text, "field 'centent_r_text'", TextView.class);
    view7f080079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toobarButt = Utils.findRequiredViewAsType(source, R.id.toobar_butt, "field 'toobarButt'", LinearLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ZDYViewPager.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // Clearing target first is what makes a repeated unbind throw here instead of touching fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftReturn = null;
    target.centent_L_text = null;
    target.centent_r_text = null;
    target.toobarButt = null;
    target.vpContainer = null;

    view7f080078.setOnClickListener(null);
    view7f080078 = null;
    view7f080079.setOnClickListener(null);
    view7f080079 = null;
  }
}
