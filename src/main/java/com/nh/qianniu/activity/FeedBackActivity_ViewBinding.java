/*
 * Binds FeedBackActivity's back arrow, title and add button to a root view and sends both clicks,
 * debounced, to onViewClicked(View), which switches on the view id. lv is not bound here, because
 * the activity looks it up itself. unbind clears the fields and listeners and may run only once.
 */
package com.nh.qianniu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view2131165395;

  private View view2131165242;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // The decor view is the root, so this works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_return, "field 'leftReturn' and method 'onViewClicked'");
    target.leftReturn = Utils.castView(view, R.id.left_return, "field 'leftReturn'", ImageView.class);
    view2131165395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    // The add button is cast as a TextView, because that is the type of the activity's button
    // field.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    view2131165242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind is rejected here, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftReturn = null;
    target.centerText = null;
    target.button = null;

    // Removing the listeners drops their references to the activity.
    view2131165395.setOnClickListener(null);
    view2131165395 = null;
    view2131165242.setOnClickListener(null);
    view2131165242 = null;
  }
}
