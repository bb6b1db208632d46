/*
 * Fills LauncherActivity's netOffLineText and contentView fields from the layout and sends
 * debounced clicks on contentView to onViewClicked, which reruns the launcher's init. The required
 * lookups fail if an id is missing or has the wrong type. unbind nulls both fields and detaches
 * the listener; a second call throws because target is cleared first.
 */
package com.nh.qianniu.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  private View view2131165291;

  public LauncherActivity_ViewBinding(LauncherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LauncherActivity_ViewBinding(final LauncherActivity target, View source) {
    this.target = target;

    View view;
    target.netOffLineText = Utils.findRequiredViewAsType(source, R.id.netOffLineText, "field 'netOffLineText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contentView, "field 'contentView' and method 'onViewClicked'");
    target.contentView = Utils.castView(view, R.id.contentView, "field 'contentView'", FrameLayout.class);
    // Kept so that unbind can still detach the listener after the activity's field has been
    // nulled.
    view2131165291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LauncherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.netOffLineText = null;
    target.contentView = null;

    view2131165291.setOnClickListener(null);
    view2131165291 = null;
  }
}
