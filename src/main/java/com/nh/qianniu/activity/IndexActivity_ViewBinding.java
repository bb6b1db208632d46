/*
 * Connects the button view in IndexActivity's layout to IndexActivity.onViewClicked through a
 * debouncing click listener, on top of the bindings that the MapActivity_ViewBinding constructor
 * sets up. unbind detaches this class's listener before handing over to the superclass unbind. A
 * second unbind throws IllegalStateException because the target reference was nulled by the first.
 */
package com.nh.qianniu.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class IndexActivity_ViewBinding extends MapActivity_ViewBinding {
  private IndexActivity target;

  private View view2131165242;

  /**
   * Searches from the activity's window decor view, so the layout must already be set when this
   * runs.
   */
  public IndexActivity_ViewBinding(IndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndexActivity_ViewBinding(final IndexActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    view2131165242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131165242.setOnClickListener(null);
    view2131165242 = null;

    super.unbind();
  }
}
